/*
 * Shows one story, picked by the "title" extra, as pages that each pair text, a drawable image and
 * a raw narration track, all read from the asset Story.json into three parallel lists. onCreate
 * binds the views, restores the "Setting" preferences, loads the lists, shows page zero and wires
 * the controls. Next, previous and replay each swap text and image, release narrationPlayer and
 * create and start a new player for the target page, with pageIndex as their shared state. With
 * auto-read on, each new player's completion clicks the next button, so pages turn by themselves
 * up to the last one.
 */
package com.renvenor.elsa7abastorykids.Activity;

import databinding.StoryPageBinding;

import androidx.viewbinding.ViewBindings;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.CaseHolder;
import app.ui.UiUtils;
import app.ui.listeners.SeekBarListener;
import app.ui.listeners.StoryButtonListener;
import app.ui.listeners.StoryPageClickListener;
import observers.LayoutObserver;

import com.google.android.gms.ads.AdView;
import com.renvenor.elsa7abastorykids.R;

import appcompat.CompatActivity;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import scroll.ScrollTask;

public class WritenStoryPage extends CompatActivity {

   /**
    * First page index: previous stops here and replay always returns to it.
    */
   public static final int START_PAGE = 0;
    public StoryPageBinding binding;
    /**
     * Zero-based page on screen; next stops at storyTexts.size() - 1 and previous at START_PAGE,
     * so it stays inside the lists.
     */
    public int pageIndex;
    /**
     * Player for the shown page's track; every page change releases it before assigning a new one,
     * and onDestroy releases the last.
     */
    public MediaPlayer narrationPlayer;
    public String storyTitle;
    /**
     * storyTexts, imageNames and trackNames are filled together in one pass over the story's JSON
     * array, so index i of each describes page i.
     */
    public final ArrayList<String> storyTexts = new ArrayList<>();
    public final ArrayList<String> imageNames = new ArrayList<>();
    public final ArrayList<String> trackNames = new ArrayList<>();
    /**
     * Mirrors the saved "ScrollingEnable" value; showNextPage restarts auto-scroll on a new page
     * only while it is true.
     */
    public boolean scrollingEnabled;
    /**
     * Text size restored from "SizeFont" with a default of 20 and applied to storyText in
     * onCreate.
     */
    public float fontSize;

    public final CaseHolder pageTimer = new CaseHolder(this,4);


   // Scrolling Toggle

   public final void toggleScrolling() {
       // Turning off cancels the shared UiUtils.scrollTimer and nulls it; the null check covers
       // the case where no scroll was started. The button shows play while scrolling is off and
       // pause while it runs.
       if (scrollingEnabled) {
           scrollingEnabled = false;

           if (UiUtils.scrollTimer != null) {
               UiUtils.scrollTimer.cancel();
               UiUtils.scrollTimer = null;
           }

           binding.scrollToggle.setImageResource(R.drawable.play);

       } else {
           scrollingEnabled = true;

           UiUtils.startAutoScroll(this, binding.scrollView);

           binding.scrollToggle.setImageResource(R.drawable.pause);
       }

       // Saved on both branches, so the next onCreate restores whichever state was left here.
       UiUtils.saveBoolean(this, "ScrollingEnable", scrollingEnabled);
   }

   // Day Theme

   public final void applyDayTheme() {
       // Only colors and the saved preference change here. UiUtils.isNightMode is set by the caller.
       binding.themeButton.setImageResource(R.drawable.sunnight);
       binding.storyText.setTextColor(Color.BLACK);
       binding.titleText.setTextColor(Color.BLACK);
       binding.headerLayout.setBackgroundColor(Color.WHITE);
       binding.footerLayout.setBackgroundColor(Color.WHITE);
       binding.pageLayout.setBackgroundColor(Color.WHITE);
       // Day and night set the same five views' colors plus this background and the button icon,
       // so each theme fully overwrites the other.
       binding.themeBackground.setBackgroundResource(R.drawable.background);
       UiUtils.saveBoolean(this, "nightMode", false);
   }

   // Night Theme

   public final void applyNightTheme() {
       binding.themeButton.setImageResource(R.drawable.light); // icon change

       binding.storyText.setTextColor(Color.WHITE);
       binding.titleText.setTextColor(Color.WHITE);

       // Opaque dark gray written as ARGB: alpha FF, then 37 for each of red, green and blue.
       int darkColor = 0xFF373737;

       binding.headerLayout.setBackgroundColor(darkColor);
       binding.footerLayout.setBackgroundColor(darkColor);
       binding.pageLayout.setBackgroundColor(darkColor);

       binding.themeBackground.setBackgroundResource(R.drawable.gradient_night_theme);

       // ﺣﻔﻆ ﺣﺎﻟﺔ Night Mode
       UiUtils.saveBoolean(this, "nightMode", true);
   }

   // Show Next Page

   public final void showNextPage() {

       // On the last index there is no page to move to, so the page stays and only next is hidden.
       // Example: with three pages, pageIndex 2 equals 3 - 1 and the else branch is skipped.
       if (pageIndex == storyTexts.size() - 1) {

           binding.nextButton.setVisibility(View.INVISIBLE);
       } else {

           // Back to the top so the new page's text starts at its first line.
           binding.scrollView.scrollTo(0, 0);

           pageIndex++;

           binding.storyText.setText(storyTexts.get(pageIndex));
           binding.autoReadIndicator.setVisibility(View.VISIBLE);

           // The old player is released before the field is overwritten; once replaced, nothing
           // else holds a reference that could release it.
           narrationPlayer.release();

           UiUtils.pulseView(binding.storyText);

           // JSON gives resource names, turned into IDs at run time by name and type;
           // getIdentifier returns 0 when no such resource exists.
           int imgRes = getResources().getIdentifier(
                   imageNames.get(pageIndex),
                   "drawable",
                   getPackageName()
           );

           UiUtils.pulseView(binding.imageOverlay);
           binding.pageImage.setImageResource(imgRes);

           int trackRes = getResources().getIdentifier(
                   trackNames.get(pageIndex),
                   "raw",
                   getPackageName()
           );

           // create returns a prepared player, so start can follow straight away.
           narrationPlayer = MediaPlayer.create(this, trackRes);
           narrationPlayer.start();

           // The new page scrolls only while scrolling is on.
           if (scrollingEnabled)
               UiUtils.startAutoScroll(this, binding.scrollView);
       }

       // Auto Read Handling
       if (UiUtils.isAutoRead) {

           // Auto-read hides the manual indicator and ties the end of the current track to
           // nextButton's handler, which is showNextPage. callOnClick calls the listener directly,
           // so this works while next is invisible; on the last page it only re-hides the button.
           binding.autoReadIndicator.setVisibility(View.INVISIBLE);

           narrationPlayer.setOnCompletionListener(
                   mediaPlayer -> binding.nextButton.callOnClick()
           );
       }
   }

   // Main Activity Lifecycle
   @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131492896, null, false);

        // Look up the required views; the first missing one is reported
        int missingId;
        // Each step stores its ID before the lookup, so a break leaves missingId naming the absent
        // view; finishing the block sets it to 0.
        findViews:
        {
            missingId = 2131296262;
            ConstraintLayout pageLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296262);
            if (pageLayout == null) break findViews;

            missingId = 2131296264;
            TextView chapterLabel = (TextView) ViewBindings.findChildViewById(view, 2131296264);
            if (chapterLabel == null) break findViews;

            missingId = 2131296265;
            ImageView pageImage = (ImageView) ViewBindings.findChildViewById(view, 2131296265);
            if (pageImage == null) break findViews;

            missingId = 2131296272;
            LinearLayout contentRoot = (LinearLayout) ViewBindings.findChildViewById(view, 2131296272);
            if (contentRoot == null) break findViews;

            missingId = 2131296274;
            ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296274);
            if (headerLayout == null) break findViews;

            missingId = 2131296288;
            // Some views are only checked for presence and are not kept in the binding.
            if (ViewBindings.findChildViewById(view, 2131296288) == null) break findViews;

            missingId = 2131296302;
            AppCompatSeekBar progressBar = (AppCompatSeekBar) ViewBindings.findChildViewById(view, 2131296302);
            if (progressBar == null) break findViews;

            missingId = 2131296305;
            TextView autoReadLabel = (TextView) ViewBindings.findChildViewById(view, 2131296305);
            if (autoReadLabel == null) break findViews;

            missingId = 2131296306;
            TextView storyText = (TextView) ViewBindings.findChildViewById(view, 2131296306);
            if (storyText == null) break findViews;

            missingId = 2131296309;
            ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296309);
            if (footerLayout == null) break findViews;

            missingId = 2131296310;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131296310);
            if (titleText == null) break findViews;

            missingId = 2131296311;
            ImageButton previousButton = (ImageButton) ViewBindings.findChildViewById(view, 2131296311);
            if (previousButton == null) break findViews;

            missingId = 2131296312;
            ImageButton replayButton = (ImageButton) ViewBindings.findChildViewById(view, 2131296312);
            if (replayButton == null) break findViews;

            missingId = 2131296374;
            AdView adView = (AdView) ViewBindings.findChildViewById(view, 2131296374);
            if (adView == null) break findViews;

            missingId = 2131296392;
            ImageButton autoReadIndicator = (ImageButton) ViewBindings.findChildViewById(view, 2131296392);
            if (autoReadIndicator == null) break findViews;

            missingId = 2131296417;
            if (ViewBindings.findChildViewById(view, 2131296417) == null) break findViews;

            missingId = 2131296418;
            if (ViewBindings.findChildViewById(view, 2131296418) == null) break findViews;

            missingId = 2131296419;
            CardView imageOverlay = (CardView) ViewBindings.findChildViewById(view, 2131296419);
            if (imageOverlay == null) break findViews;

            missingId = 2131296422;
            if (ViewBindings.findChildViewById(view, 2131296422) == null) break findViews;

            missingId = 2131296565;
            ImageView themeButton = (ImageView) ViewBindings.findChildViewById(view, 2131296565);
            if (themeButton == null) break findViews;

            // The inflated view is the root layout and is passed to the binding twice, as root and
            // as one more field.
            ConstraintLayout root = (ConstraintLayout) view;

            missingId = 2131296668;
            ImageButton nextButton = (ImageButton) ViewBindings.findChildViewById(view, 2131296668);
            if (nextButton == null) break findViews;

            missingId = 2131296712;
            ImageView playButton = (ImageView) ViewBindings.findChildViewById(view, 2131296712);
            if (playButton == null) break findViews;

            missingId = 2131296713;
            ImageView scrollToggle = (ImageView) ViewBindings.findChildViewById(view, 2131296713);
            if (scrollToggle == null) break findViews;

            missingId = 2131296743;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, 2131296743);
            if (scrollView == null) break findViews;

            missingId = 2131296863;
            if (ViewBindings.findChildViewById(view, 2131296863) == null) break findViews;

            binding = new StoryPageBinding(root, pageLayout, chapterLabel, pageImage,
                    contentRoot, headerLayout, progressBar, autoReadLabel, storyText,
                    footerLayout, titleText, previousButton, replayButton, adView,
                    autoReadIndicator, imageOverlay, themeButton, root, nextButton,
                    playButton, scrollToggle, scrollView);
            // Content is set only after every lookup has succeeded.
            setContentView(root);
            missingId = 0;
        }
        // Turns the recorded ID into its resource name for the message; this stops onCreate before
        // binding is used.
        if (missingId != 0) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(missingId)));
        }

       // Key into Story.json's top-level object that selects which story's pages load.
       storyTitle = getIntent().getStringExtra("title");

       // Ads
       UiUtils.initAds(binding.adView, this);

       // Font size restore
       fontSize = getSharedPreferences("Setting", MODE_PRIVATE)
               .getFloat("SizeFont", 20f);

       // Font type restore
       UiUtils.fontType = getSharedPreferences("Setting", MODE_PRIVATE)
               .getInt("TypeFont", 3);

       // Scroll restore
       scrollingEnabled = !getSharedPreferences("Setting", MODE_PRIVATE)
               .getBoolean("ScrollingEnable", true);

       // The inverse was restored, so this flip brings back the stored state with its icon, starts
       // scrolling when it is on, and saves the same value again.
       toggleScrolling();

       // Theme restore
       UiUtils.isNightMode = getSharedPreferences("Setting", MODE_PRIVATE)
               .getBoolean("nightMode", false);

       if (UiUtils.isNightMode)
           applyNightTheme();
       else
           applyDayTheme();

       // Auto read restore
       UiUtils.isAutoRead = getSharedPreferences("Setting", MODE_PRIVATE)
               .getBoolean("auto_Read", false);

       // Auto-read hides both next and its indicator from the start, leaving page turns to track
       // completion.
       if (UiUtils.isAutoRead) {

           binding.autoReadLabel.setTextColor(Color.RED);
           binding.nextButton.setVisibility(View.INVISIBLE);
           binding.autoReadIndicator.setVisibility(View.INVISIBLE);

       } else {
           binding.autoReadLabel.setTextColor(Color.GRAY);
       }

       // JSON reading
       String json = null;
       try {

           try {

               InputStream is = getAssets().open("Story.json");

               // The buffer is sized from available() and filled by one read, then decoded as
               // UTF-8.
               int size = is.available();
               byte[] buffer = new byte[size];

               is.read(buffer);
               is.close();

               json = new String(buffer, StandardCharsets.UTF_8);

           } catch (IOException e) {
               e.printStackTrace();
           }

           // Expected shape: an object keyed by story title, each value an array of page objects
           // with "track", "story" and "image" strings. A JSON error ends the loop and is only
           // logged, so the lists keep whatever was added before it.
           JSONObject root = new JSONObject(json);
           JSONArray array = root.getJSONArray(storyTitle);

           for (int i = 0; i < array.length(); i++) {

               JSONObject obj = array.getJSONObject(i);

               trackNames.add(obj.getString("track"));
               storyTexts.add(obj.getString("story"));
               imageNames.add(obj.getString("image"));
           }

       } catch (JSONException e) {
           e.printStackTrace();
       }

       // Font apply
       UiUtils.applyFont(this, binding.titleText, 3);
       // Title and auto-read label get fixed font arguments; story text and chapter label follow
       // the restored UiUtils.fontType.
       UiUtils.applyFont(this, binding.autoReadLabel, 1);
       UiUtils.applyFont(this, binding.storyText, UiUtils.fontType);
       UiUtils.applyFont(this, binding.chapterLabel, UiUtils.fontType);

       binding.storyText.setTextSize(fontSize);

       // First page init
       pageIndex = START_PAGE;

       // Page zero starts with the indicator hidden; next and previous show it unless auto-read is
       // on, and replay hides it.
       binding.autoReadIndicator.setVisibility(View.INVISIBLE);
       binding.titleText.setText(storyTitle);
       // Page zero must exist: a story with no pages makes get throw here.
       binding.storyText.setText(storyTexts.get(pageIndex));
       binding.pageImage.setImageResource(getResources().getIdentifier(imageNames.get(pageIndex), "drawable", getPackageName()));

       narrationPlayer = MediaPlayer.create(
               this,
               getResources().getIdentifier(
                       trackNames.get(pageIndex),
                       "raw",
                       getPackageName()
               )
       );

       narrationPlayer.start();

       // Narration starts with the page, so the button shows pause.
       binding.playButton.setImageResource(R.drawable.pause);

       // auto read completion
       if (UiUtils.isAutoRead) {

           // As on every other page, the end of the narration turns the page.
           narrationPlayer.setOnCompletionListener(
                   mediaPlayer -> binding.nextButton.callOnClick()
           );
       }

       // Layout listener
       binding.contentRoot.getViewTreeObserver()
               .addOnGlobalLayoutListener(new LayoutObserver(this, 4));

       // Click listeners
       binding.playButton.setOnClickListener(v -> {

           // Toggles the current player and sets the icon to the action a tap would take next.
           // Page changes start a new player without touching this icon.
           if (narrationPlayer.isPlaying()) {

               narrationPlayer.pause();
               binding.playButton.setImageResource(R.drawable.play);

           } else {

               narrationPlayer.start();
               binding.playButton.setImageResource(R.drawable.pause);
           }
       });

       // The chapter label closes this activity.
       binding.chapterLabel.setOnClickListener(v -> finish());

       binding.nextButton.setOnClickListener(v -> showNextPage());

       binding.previousButton.setOnClickListener(v -> {

           // At START_PAGE a tap does nothing. Example: from page 2 one tap shows page 1 with its
           // own image and track.
           if (pageIndex > START_PAGE) {

               pageIndex--;

               binding.storyText.setText(storyTexts.get(pageIndex));
               binding.autoReadIndicator.setVisibility(View.VISIBLE);
               // Back from the last page, next is shown again unless auto-read keeps it hidden.
               binding.nextButton.setVisibility(UiUtils.isAutoRead ? View.INVISIBLE : View.VISIBLE);

               // Same release-then-create swap as showNextPage, but without scrolling to the top
               // or restarting auto-scroll.
               narrationPlayer.release();
               UiUtils.pulseView(binding.storyText);

               int img = getResources().getIdentifier(
                       imageNames.get(pageIndex),
                       "drawable",
                       getPackageName()
               );

               UiUtils.pulseView(binding.imageOverlay);
               binding.pageImage.setImageResource(img);

               narrationPlayer = MediaPlayer.create(
                       this,
                       getResources().getIdentifier(
                               trackNames.get(pageIndex),
                               "raw",
                               getPackageName()
                       )
               );

               narrationPlayer.start();

               if (UiUtils.isAutoRead) {

                   binding.autoReadIndicator.setVisibility(View.INVISIBLE);

                   narrationPlayer.setOnCompletionListener(
                           mediaPlayer -> binding.nextButton.callOnClick()
                   );
               }
           }
       });

       binding.replayButton.setOnClickListener(v -> {

           // Next is made visible again, as it may have been hidden on the last page.
           binding.nextButton.setVisibility(View.VISIBLE);
           binding.scrollView.scrollTo(0, 0);

           binding.storyText.setText(storyTexts.get(START_PAGE));
           binding.autoReadIndicator.setVisibility(View.INVISIBLE);

           narrationPlayer.release();
           UiUtils.pulseView(binding.storyText);

           int img = getResources().getIdentifier(
                   imageNames.get(START_PAGE),
                   "drawable",
                   getPackageName()
           );

           UiUtils.pulseView(binding.imageOverlay);
           binding.pageImage.setImageResource(img);

           narrationPlayer = MediaPlayer.create(
                   this,
                   getResources().getIdentifier(
                           trackNames.get(START_PAGE),
                           "raw",
                           getPackageName()
                   )
           );

           narrationPlayer.start();

           if (UiUtils.isAutoRead) {

               binding.autoReadIndicator.setVisibility(View.INVISIBLE);

               narrationPlayer.setOnCompletionListener(
                       mediaPlayer -> binding.nextButton.callOnClick()
               );
           }

           // Reset last; the loads above read START_PAGE directly, so this order doesn't change
           // what is shown.
           pageIndex = START_PAGE;
       });

       // Ties only the current player's end to a page turn; the player made on the next page
       // change gets that listener only if auto-read is on.
       binding.autoReadIndicator.setOnClickListener(v ->
               narrationPlayer.setOnCompletionListener(
                       mediaPlayer -> binding.nextButton.callOnClick()
               )
       );

       binding.scrollToggle.setOnClickListener(v -> toggleScrolling());

       // Text size and font, the only writers of "SizeFont" and "TypeFont" restored above
       binding.zoomInButton.setOnClickListener(new StoryPageClickListener(this, 2));
       binding.zoomOutButton.setOnClickListener(new StoryPageClickListener(this, 3));
       // The font button is looked up by ID rather than through the binding.
       findViewById(R.id.fontButton).setOnClickListener(new StoryButtonListener(this, 0));

       binding.autoReadLabel.setOnClickListener(v -> {

           // Flips and saves at once; the current player's completion listener isn't touched, so
           // only players created afterwards follow the new setting.
           UiUtils.isAutoRead = !UiUtils.isAutoRead;

           UiUtils.saveBoolean(this, "auto_Read", UiUtils.isAutoRead);

           if (UiUtils.isAutoRead) {

               binding.autoReadLabel.setTextColor(Color.RED);

               binding.autoReadIndicator.setVisibility(View.INVISIBLE);
               binding.nextButton.setVisibility(View.INVISIBLE);

           } else {

               binding.autoReadLabel.setTextColor(Color.GRAY);

               binding.nextButton.setVisibility(View.VISIBLE);
               binding.autoReadIndicator.setVisibility(View.VISIBLE);
           }
       });

       binding.themeButton.setOnClickListener(v -> {

           // Both theme methods save the new value, so this only flips the shared flag.
           UiUtils.isNightMode = !UiUtils.isNightMode;

           if (UiUtils.isNightMode)
               applyNightTheme();
           else
               applyDayTheme();
       });

        // Only the first player gets this listener; players created on later page changes are new
        // objects. The max is the duration in milliseconds. create has already prepared this
        // player, so the max is also set here.
        narrationPlayer.setOnPreparedListener(mediaPlayer ->
                binding.seekBar.setMax(narrationPlayer.getDuration())
        );
        binding.seekBar.setMax(narrationPlayer.getDuration());

        binding.seekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 1));

        // ScrollTask runs on its own thread, started after the views, lists and player exist.
        new Thread(new ScrollTask(this, 2)).start();
    }

    @Override
    public final void onResume() {

        // After the base call, both shared UiUtils flags are reloaded from "Setting"; only the
        // flags change, and the colors and buttons already on screen stay as they are.
        super.onResume();

        // Restore state on resume
        UiUtils.isNightMode = getSharedPreferences("Setting", MODE_PRIVATE)
                .getBoolean("nightMode", false);

        UiUtils.isAutoRead = getSharedPreferences("Setting", MODE_PRIVATE)
                .getBoolean("auto_Read", false);
    }

    @Override
    public final void onDestroy() {

        super.onDestroy();

        // Leaving the story stops its narration and gives the player back.
        narrationPlayer.release();
    }

}
