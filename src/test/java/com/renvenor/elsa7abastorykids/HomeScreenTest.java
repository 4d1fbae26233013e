/*
 * Robolectric tests of the home screen, with a MainActivity built before each test and MediaPlayer
 * given a fixed track length. They check night mode across restarts, the drawer, the link rows,
 * the cards that start the other screens, and the ad set-up. iconOf and tap are shared probes, and
 * the other screen tests reuse iconOf.
 */
package com.renvenor.elsa7abastorykids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import admanager.AdsManager;

import com.renvenor.elsa7abastorykids.Activity.LeseenActivity;
import com.renvenor.elsa7abastorykids.Activity.MainActivity;
import com.renvenor.elsa7abastorykids.Activity.ReadActivity;
import com.renvenor.elsa7abastorykids.Activity.WrittenStoryListActivity;

import hooks.EventHook;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private MainActivity home;

    @Before
    public void open() {
        // Every player source reports a length of 5000 ms and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static int iconOf(ImageView view) {
        // Returns the resource id the drawable came from, so icon checks compare ids instead of
        // bitmaps.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private Intent tap(View view) {
        view.performClick();
        // Returns the intent of the next activity the click started, or null if it started none.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void nightModeIsRestoredToggledAndKept() {
        // commit stores the value synchronously, so the activity built next reads night mode as
        // on.
        RuntimeEnvironment.getApplication().getSharedPreferences("Setting", Context.MODE_PRIVATE).edit()
                .putBoolean("nightMode", true).commit();
        // Rebuilt because the instance from open read the settings before this value existed.
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ImageView button = home.binding.content.nightModeButton;
        assertEquals(0x7f0701cc, iconOf(button));
        assertEquals(Color.WHITE, home.binding.headerText.getCurrentTextColor());

        button.performClick();
        assertEquals(0x7f07017e, iconOf(button));
        assertEquals(Color.BLACK, home.binding.headerText.getCurrentTextColor());
        assertEquals(home.getColor(R.color.subtitle_light), home.binding.content.subtitleText.getCurrentTextColor());
        // Reading with a default of true makes this fail if the toggle never wrote false.
        assertFalse(home.getSharedPreferences("Setting", Context.MODE_PRIVATE).getBoolean("nightMode", true));

        // A new activity that reads the stored false shows the toggle outlives its screen.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Color.BLACK, again.binding.headerText.getCurrentTextColor());
    }

    /** Lets the drawer's slide run to its end: the host's part is to draw a frame every 100 ms. */
    private void settle() {
        View root = home.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        // Ten 100 ms frames give the slide one second of virtual time.
        for (int frame = 0; frame < 10; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            root.draw(canvas);
        }
    }

    @Test
    public void menuOpensDrawerAndCloseClosesIt() {
        home.binding.drawerHeader.menuButton.performClick();
        settle();
        // 3 is Gravity.LEFT, the side whose drawer is checked.
        assertTrue(home.binding.drawerLayout.isDrawerOpen(3));

        // In this test, readButton in the content is what closes the drawer.
        home.binding.content.readButton.performClick();
        settle();
        assertFalse(home.binding.drawerLayout.isDrawerOpen(3));
    }

    @Test
    public void rateShareAndPolicyOpenTheirLinks() {
        String store = "https://play.google.com/store/apps/details?id=com.renvenor.elsa7abastorykids";
        // The field names do not match what the rows do: shareLayout opens the app's listing to
        // rate, joinLayout shares text ending in that listing, and aboutLayout opens the policy
        // link.
        Intent rate = tap(home.binding.content.shareLayout);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(store, rate.getDataString());
        Intent share = tap(home.binding.content.joinLayout);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(store));
        assertEquals("https://policy.example/app", tap(home.binding.content.aboutLayout).getDataString());
    }

    @Test
    public void cardsStartTheThreeScreens() {
        // Go by the classes here too: storiesCard opens ReadActivity, showsCard opens
        // LeseenActivity, and readCard opens the written-story list.
        assertEquals(ReadActivity.class.getName(), tap(home.binding.storiesCard).getComponent().getClassName());
        assertEquals(LeseenActivity.class.getName(), tap(home.binding.showsCard).getComponent().getClassName());
        assertEquals(WrittenStoryListActivity.class.getName(),
                tap(home.binding.readCard).getComponent().getClassName());
    }

    @Test
    public void adsInitializeAndTheBannerGetsAGeneralAudienceRequest() {
        AdsManager ads = AdsManager.getInstance();
        assertTrue(ads.isInitialized);
        // The first registered listener is expected to be an EventHook marked completed.
        assertTrue(((EventHook) ads.listeners.get(0)).completed);
        // The banner's request is expected to carry a max_ad_content_rating extra of "G".
        assertEquals("G", home.binding.adView.request.config.extras.getString("max_ad_content_rating"));
    }
}
