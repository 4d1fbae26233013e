/*
 * Static helpers and shared state for the app's screens: pulse and shake animations on views, font
 * selection from bundled assets, minute:second formatting with conversion to Arabic-Indic digits,
 * writes to the "Setting" preferences file, banner ad initialization and loading, and timer-driven
 * auto-scrolling. Ad setup guards the shared AdsManager with its lock so only one caller starts
 * initialization while others queue listeners. startAutoScroll owns scrollTimer and scrollTask and
 * replaces both on every call. The static arrays hold drawable and raw resource ids and Arabic
 * title strings.
 */
package app.ui;

import config.RequestConfig;

import hooks.EventHook;

import ads.AdRequest;
import ads.AdSettings;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.A8;
import com.google.android.gms.internal.ads.b8;
import com.google.android.gms.internal.ads.bn;
import com.google.android.gms.internal.ads.ib;

import admanager.AdsManager;
import admanager.AdsService;
import admanager.FlagRegistry;
import admanager.InitTask;

import adutil.Executors;
import adutil.Log;

import com.renvenor.elsa7abastorykids.R;

import scroll.ScrollTask;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/// UI Utilities
public abstract class UiUtils {
    /**
     * After pulseView this and scaleAnimatorX both refer to the same scaleX animator.
     */
    public static ObjectAnimator scaleAnimatorY;
    public static ObjectAnimator scaleAnimatorX;
    /**
     * The typeface fields stay null until applyFont runs, and each applyFont call reloads and
     * overwrites them.
     */
    public static Typeface jannaTypeface;
    public static Typeface qwwTypeface;
    public static Typeface boldTypeface;
    public static Typeface extraBoldTypeface;
    public static Typeface lightTypeface;
    public static Typeface regularTypeface;
    public static Typeface slabTypeface;
    public static boolean isNightMode = false;
    public static boolean isAutoRead = false;
    /**
     * Each startAutoScroll call cancels and replaces this Timer, so the class keeps at most one
     * timer alive.
     */
    public static Timer scrollTimer;
    public static int fontType = 0;
    public static int selectedIndex = 0;
    /**
     * The task currently scheduled on scrollTimer, replaced by each startAutoScroll call.
     */
    public static UiTimerTask scrollTask;
    /**
     * Holds 162 consecutive int values, each one greater than the last, so valid indices run from
     * 0 to 161.
     */
    public static final int[] frameIds = new int[]{
            2131165399, 2131165400, 2131165401, 2131165402, 2131165403, 2131165404, 2131165405,
            2131165406, 2131165407, 2131165408, 2131165409, 2131165410, 2131165411, 2131165412, 2131165413, 2131165414,
            2131165415, 2131165416, 2131165417, 2131165418, 2131165419, 2131165420, 2131165421, 2131165422, 2131165423,
            2131165424, 2131165425, 2131165426, 2131165427, 2131165428, 2131165429, 2131165430, 2131165431, 2131165432,
            2131165433, 2131165434, 2131165435, 2131165436, 2131165437, 2131165438, 2131165439, 2131165440, 2131165441,
            2131165442, 2131165443, 2131165444, 2131165445, 2131165446, 2131165447, 2131165448, 2131165449, 2131165450,
            2131165451, 2131165452, 2131165453, 2131165454, 2131165455, 2131165456, 2131165457, 2131165458, 2131165459,
            2131165460, 2131165461, 2131165462, 2131165463, 2131165464, 2131165465, 2131165466, 2131165467, 2131165468,
            2131165469, 2131165470, 2131165471, 2131165472, 2131165473, 2131165474, 2131165475, 2131165476, 2131165477,
            2131165478, 2131165479, 2131165480, 2131165481, 2131165482, 2131165483, 2131165484, 2131165485, 2131165486,
            2131165487, 2131165488, 2131165489, 2131165490, 2131165491, 2131165492, 2131165493, 2131165494, 2131165495,
            2131165496, 2131165497, 2131165498, 2131165499, 2131165500, 2131165501, 2131165502, 2131165503, 2131165504,
            2131165505, 2131165506, 2131165507, 2131165508, 2131165509, 2131165510, 2131165511, 2131165512, 2131165513,
            2131165514, 2131165515, 2131165516, 2131165517, 2131165518, 2131165519, 2131165520, 2131165521, 2131165522,
            2131165523, 2131165524, 2131165525, 2131165526, 2131165527, 2131165528, 2131165529, 2131165530, 2131165531,
            2131165532, 2131165533, 2131165534, 2131165535, 2131165536, 2131165537, 2131165538, 2131165539, 2131165540,
            2131165541, 2131165542, 2131165543, 2131165544, 2131165545, 2131165546, 2131165547, 2131165548, 2131165549,
            2131165550, 2131165551, 2131165552, 2131165553, 2131165554, 2131165555, 2131165556, 2131165557, 2131165558,
            2131165559, 2131165560
    };
    /**
     * Eleven drawables, b1 to b11, so valid indices run from 0 to 10.
     */
    public static final int[] frameIdsB = new int[]{
            R.drawable.b1, R.drawable.b2, R.drawable.b3, R.drawable.b4,
            R.drawable.b5, R.drawable.b6, R.drawable.b7, R.drawable.b8,
            R.drawable.b9, R.drawable.b10, R.drawable.b11
    };
    /**
     * Eleven strictly increasing values, the same count as frameIdsB and nameTexts. Each value is
     * below frameIds.length, which is 162.
     */
    public static final int[] offsets = new int[]{
            8, 29, 53, 71, 89, 99, 109, 120, 132, 138, 148
    };

    /**
     * Ten titles, the same count as trackIds, thumbIds and thumbIdsB.
     */
    public static final String[] trackTitles = new String[]{
            "الرسول صلي الله عليه وسلم ",
            "ابو بكر الصديق",
            "عمر بن الخطاب",
            "عثمان بن عفان",
            "علي بن ابي طالب",
            "طلحه بن عبيدالله",
            "سعد بن ابي وقاص",
            "أبوعبيدة بن الجراح",
            "مصعب بن عمير",
            "خباب بن الأرت"
    };
    /**
     * Two titles, the same count as iconIds.
     */
    public static final String[] titleTexts = new String[]{
            "ابو بكر الصديق",
            "عمر بن الخطاب"
    };
    public static final int[] iconIds = new int[]{
            R.drawable.omar, R.drawable.onboard_bg
    };
    /**
     * Eleven names, the same count as frameIdsB and offsets.
     */
    public static final String[] nameTexts = new String[]{
            "أبو بكر الصديق",
            "عمر بن الخطاب",
            "ذو النورين",
            "أول فدائي في الأسلام",
            "حواري الرسول",
            "طلحه بن عبيد الله",
            "عبدالرحمن بن عوف",
            "سعد بن أبي وقاص",
            "سعيد بن زيد",
            "أبي عبده بن عامر",
            "معاذ بن جبل"
    };
    /**
     * thumbIds and thumbIdsB hold the same ten drawables, b1 to b10, in the same order.
     */
    public static final int[] thumbIds = new int[]{
            R.drawable.b1, R.drawable.b2, R.drawable.b3, R.drawable.b4,
            R.drawable.b5, R.drawable.b6, R.drawable.b7, R.drawable.b8, R.drawable.b9, R.drawable.b10
    };
    public static final int[] thumbIdsB = new int[]{
            R.drawable.b1, R.drawable.b2, R.drawable.b3, R.drawable.b4,
            R.drawable.b5, R.drawable.b6, R.drawable.b7, R.drawable.b8, R.drawable.b9, R.drawable.b10
    };
    /**
     * Ten raw resources, track0 to track9, so valid indices run from 0 to 9.
     */
    public static final int[] trackIds = new int[]{
            R.raw.track0, R.raw.track1, R.raw.track2, R.raw.track3, R.raw.track4,
            R.raw.track5, R.raw.track6, R.raw.track7, R.raw.track8, R.raw.track9
    };

    /**
     * Grows the view from 30% to full size on both axes over 2000 ms, once. Because the keyframes
     * are 0.3, 1 and 1, full size is reached at the halfway point, 1000 ms, and held for the rest
     * of the run. The two animators start one after the other, so both axes grow together.
     */
    public static void pulseView(View view) {
        scaleAnimatorY = ObjectAnimator.ofFloat(view, "scaleY", 0.3f, 1f, 1f);
        scaleAnimatorY.setDuration(2000);
        scaleAnimatorY.setRepeatCount(0);
        scaleAnimatorY.start();
        // The field is reused for the horizontal animator, so from here both fields refer to the
        // scaleX animator while the scaleY animator runs on unreferenced.
        scaleAnimatorY = ObjectAnimator.ofFloat(view, "scaleX", 0.3f, 1f, 1f);
        scaleAnimatorX = scaleAnimatorY;
        scaleAnimatorX.setDuration(2000);
        scaleAnimatorX.setRepeatCount(0);
        scaleAnimatorX.start();
    }

    /**
     * Ensures the shared AdsManager is initialized, or initializing, before requesting a banner.
     * Whichever path is taken, the ad request below is always issued, even while initialization is
     * still running on another thread.
     */
    public static void initAds(AdView adView, Context context) {
        EventHook listener = new EventHook();
        AdsManager adsManager = AdsManager.getInstance();
        // Only the first caller starts the initialization; later callers just queue their listener
        boolean shouldInitialize = false;
        synchronized (adsManager.lock) {
            // Another caller has already claimed initialization, so this call only queues its
            // listener and does not start a second initialization.
            if (adsManager.isInitializing) {
                ((ArrayList) adsManager.listeners).add(listener);
            } else if (adsManager.isInitialized) {
                // Already initialized, so the listener is not queued and the returned status is
                // not used.
                adsManager.getStatus();
            } else {
                // The initializing flag is set while the lock is held, so concurrent callers take
                // the queue-only branch above.
                adsManager.isInitializing = true;
                ((ArrayList) adsManager.listeners).add(listener);
                shouldInitialize = true;
            }
        }
        if (shouldInitialize) {
            // Only the call that claims initialization checks for a null context.
            if (context == null) {
                throw new IllegalArgumentException("Context cannot be null.");
            }
            // serviceLock serializes service setup. A RemoteException from connect or the setter
            // calls is only logged, and control still goes on to the thread choice below.
            synchronized (adsManager.serviceLock) {
                try {
                    adsManager.connect(context);
                    ((AdsService) adsManager.service).setCallback(new bn(adsManager, 1));
                    ((AdsService) adsManager.service).setProvider(new ib());
                    ((AdSettings) adsManager.settings).getClass();
                    ((AdSettings) adsManager.settings).getClass();
                } catch (RemoteException e) {
                    Log.error("MobileAdsSettingManager initialization failed", e);
                }
                b8.a(context);
                // The first branch whose two conditions both hold decides where initialize runs:
                // on Executors.background, on Executors.secondary, or inline on the calling thread
                // while serviceLock is held.
                if ((Boolean) A8.a.t() && (Boolean) FlagRegistry.instance.flags.get(b8.ja)) {
                    Log.info("Initializing on bg thread");
                    Executors.background.execute(new InitTask(adsManager, context, 0));
                } else if ((Boolean) A8.b.t() && (Boolean) FlagRegistry.instance.flags.get(b8.ja)) {
                    Executors.secondary.execute(new InitTask(adsManager, context, 1));
                } else {
                    Log.info("Initializing on calling thread");
                    adsManager.initialize(context);
                }
            }
        }
        // The extras add the max_ad_content_rating "G" key to the request configuration before the
        // banner loads.
        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", "G");
        RequestConfig requestConfig = new RequestConfig(12);
        requestConfig.addExtras(extras);
        adView.loadAd(new AdRequest(requestConfig));
    }

    /**
     * Rocks the view to 10 and then -10 degrees and back to 0 in 100 ms. A repeat count of 5 gives
     * six passes, so the shake lasts 600 ms.
     */
    public static void shakeView(View view) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "rotation", 0f, 10f, 0f, -10f, 0f);
        objectAnimator.setRepeatCount(5);
        objectAnimator.setDuration(100);
        objectAnimator.start();
    }

    /**
     * Loads all eight fonts from assets on every call and stores seven of them in the static
     * fields. Index 0 to 6 chooses one of those seven. Index 7 keeps the san_bold font loaded into
     * the local variable. Any other index, including a negative one, falls back to
     * Typeface.DEFAULT. For example, applyFont(ctx, tv, 2) sets Almarai-Bold.
     */
    public static void applyFont(Context context, TextView textView, int i) {
        jannaTypeface = Typeface.createFromAsset(context.getAssets(), "font/Janna.ttf");
        qwwTypeface = Typeface.createFromAsset(context.getAssets(), "font/qww.ttf");
        boldTypeface = Typeface.createFromAsset(context.getAssets(), "font/Almarai-Bold.ttf");
        extraBoldTypeface = Typeface.createFromAsset(context.getAssets(), "font/Almarai-ExtraBold.ttf");
        lightTypeface = Typeface.createFromAsset(context.getAssets(), "font/Almarai-Light.ttf");
        regularTypeface = Typeface.createFromAsset(context.getAssets(), "font/Almarai-Regular.ttf");
        slabTypeface = Typeface.createFromAsset(context.getAssets(), "font/roboto_slab_regular.ttf");
        // This san_bold typeface survives only in case 7, since every other branch overwrites it.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/san_bold.ttf");
        switch (i) {
            case 0:
                typeface = jannaTypeface;
                break;
            case 1:
                typeface = qwwTypeface;
                break;
            case 2:
                typeface = boldTypeface;
                break;
            case 3:
                typeface = extraBoldTypeface;
                break;
            case 4:
                typeface = lightTypeface;
                break;
            case 5:
                typeface = regularTypeface;
                break;
            case 6:
                typeface = slabTypeface;
                break;
            case 7:
                break;
            default:
                typeface = Typeface.DEFAULT;
                break;
        }
        textView.setTypeface(typeface);
    }

    /**
     * Produces minutes:seconds with the seconds padded to two digits. Minutes are neither padded
     * nor wrapped into hours, and leftover milliseconds are truncated. For example, 125000 gives 2
     * minutes and 5 seconds, so "2:05", and 3661000 gives "61:01".
     */
    public static String formatTime(int millis) {
        int seconds = (millis / 1000) % 60;
        String result = (millis / 1000) / 60 + ":";
        if (seconds < 10) {
            result += "0";
        }
        return result + seconds;
    }

    /**
     * Maps ASCII 0 to 9 to Arabic-Indic digits and keeps ':'. Every other character is dropped,
     * because continue skips the append. For example, "2:05" gives "٢:٠٥", and "1.5 s" gives "١٥".
     * A null text throws NullPointerException at text.length().
     */
    public static String toArabicDigits(String text) {
        String result = "";
        for (int i = 0; i < text.length(); i++) {
            String digit;
            switch (text.charAt(i)) {
                case '0':
                    digit = "٠";
                    break;
                case '1':
                    digit = "١";
                    break;
                case '2':
                    digit = "٢";
                    break;
                case '3':
                    digit = "٣";
                    break;
                case '4':
                    digit = "٤";
                    break;
                case '5':
                    digit = "٥";
                    break;
                case '6':
                    digit = "٦";
                    break;
                case '7':
                    digit = "٧";
                    break;
                case '8':
                    digit = "٨";
                    break;
                case '9':
                    digit = "٩";
                    break;
                case ':':
                    digit = ":";
                    break;
                default:
                    continue;
            }
            result = result + digit;
        }
        return result;
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so
     * no commit result is returned.
     */
    public static void saveBoolean(Context context, String key, boolean value) {
        context.getSharedPreferences("Setting", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    /**
     * The Float is unboxed for putFloat, so a null size throws NullPointerException.
     */
    public static void saveFontSize(Context context, Float size) {
        context.getSharedPreferences("Setting", Context.MODE_PRIVATE).edit().putFloat("SizeFont", size).apply();
    }

    /**
     * Any previously scheduled task and its timer are cancelled first, so only the newest scroll
     * task keeps running. The first run comes after 20 ms, then every 100 ms. The local scrollTask
     * shadows the static field, which is why the field is qualified with UiUtils.
     */
    public static void startAutoScroll(Activity activity, ScrollView scrollView) {
        try {
            if (scrollTimer != null) {
                scrollTimer.cancel();
            }
            // A fresh Timer is needed because a cancelled Timer refuses new tasks with
            // IllegalStateException.
            scrollTimer = new Timer();
            // The ScrollTask is built new on each call and handed to the UI wrapper below.
            ScrollTask scrollTask = new ScrollTask(scrollView, 3);
            TimerTask timerTask = UiUtils.scrollTask;
            if (timerTask != null) {
                timerTask.cancel();
                UiUtils.scrollTask = null;
            }
            // A new wrapper is created each time because a TimerTask that has already been
            // scheduled cannot be scheduled again.
            UiUtils.scrollTask = new UiTimerTask(activity, scrollTask);
            scrollTimer.schedule(UiUtils.scrollTask, 20L, 100L);
        } catch (Exception e) {
            // Any failure is only printed, so auto-scroll silently does not start.
            e.printStackTrace();
        }
    }
}
