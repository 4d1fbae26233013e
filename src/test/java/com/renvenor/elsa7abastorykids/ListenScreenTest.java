/*
 * Robolectric tests of the listen screen, LeseenActivity, whose player lives in a static field
 * that the notification and the seek-bar follower also use. Each test starts with track 0 of ten
 * already playing, and every track is 5000 ms long. The tests then drive the buttons, track tiles,
 * seek bar, notification actions and the task-removal service.
 */
package com.renvenor.elsa7abastorykids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Looper;

import app.ui.UiUtils;

import com.renvenor.elsa7abastorykids.Activity.LeseenActivity;
import com.renvenor.elsa7abastorykids.Services.OnClearFromRecentService;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class ListenScreenTest {
    private ActivityController<LeseenActivity> screen;
    private LeseenActivity listen;

    @Before
    public void open() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        screen = Robolectric.buildActivity(LeseenActivity.class).setup();
        listen = screen.get();
    }

    private String title() {
        return listen.binding.titleText.getText().toString();
    }

    private NotificationManager notifications() {
        return listen.getSystemService(NotificationManager.class);
    }

    @Test
    public void opensPlayingTheFirstTrack() {
        assertEquals(UiUtils.trackTitles[0], title());
        // The 5000 ms length is shown as minutes and seconds in Arabic-Indic digits.
        assertEquals("٠:٠٥", listen.binding.durationText.getText().toString());
        assertTrue(LeseenActivity.mediaPlayer.isPlaying());
        assertEquals(0x7f0701ef, HomeScreenTest.iconOf(listen.binding.playButton));
    }

    @Test
    public void playButtonPausesAndResumes() {
        listen.binding.playButton.performClick();
        assertFalse(LeseenActivity.mediaPlayer.isPlaying());
        assertEquals(0x7f0701ed, HomeScreenTest.iconOf(listen.binding.playButton));
        listen.binding.playButton.performClick();
        assertTrue(LeseenActivity.mediaPlayer.isPlaying());
    }

    @Test
    public void replacedAndLeftPlayersAreReleased() {
        listen.binding.playButton.performClick();
        MediaPlayer paused = LeseenActivity.mediaPlayer;
        // Changing track must release the paused player, which leaves its shadow in END.
        listen.binding.backButton.performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(paused).getState());

        MediaPlayer playing = LeseenActivity.mediaPlayer;
        // Destroying the screen releases the playing player and clears the static field.
        screen.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
        assertNull(LeseenActivity.mediaPlayer);
    }

    @Test
    public void nextAndPreviousWrapAroundAllTenTracks() {
        // The buttons run opposite to their names. Back moves forward, 8 to 9 to 0, and forward
        // moves back, 1 to 0 to 9, wrapping over ten titles.
        listen.trackIndex = 8;
        listen.binding.backButton.performClick();
        assertEquals(UiUtils.trackTitles[9], title());
        listen.binding.backButton.performClick();
        assertEquals(UiUtils.trackTitles[0], title());

        listen.trackIndex = 1;
        listen.binding.forwardButton.performClick();
        assertEquals(UiUtils.trackTitles[0], title());
        listen.binding.forwardButton.performClick();
        assertEquals(UiUtils.trackTitles[9], title());
    }

    @Test
    public void theEndOfATrackPlaysTheNextOne() {
        listen.playTrack(3);
        // 5100 ms of virtual time passes the 5000 ms end, so completion starts the next track;
        // from track 9 it wraps to 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100));
        assertEquals(UiUtils.trackTitles[4], title());
        listen.playTrack(9);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100));
        assertEquals(UiUtils.trackTitles[0], title());
    }

    @Test
    public void seekBarSeeksAndFollowsThePlayer() throws InterruptedException {
        // The listener is called directly, as if the user had dragged the bar to 2000 ms.
        shadowOf(listen.binding.seekBar).getOnSeekBarChangeListener()
                .onProgressChanged(listen.binding.seekBar, 2000, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2000, LeseenActivity.mediaPlayer.getCurrentPosition());
        // One more second of virtual playback puts the player at 3000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // A real sleep is needed because a thread off the main looper fills the bar; 400 ms covers
        // several of its 100 ms passes.
        Thread.sleep(400);
        assertEquals(3000, listen.binding.seekBar.getProgress());
    }

    @Test
    public void tappingATilePlaysItsTrack() {
        // Idling lets the list lay out, so the holder at position 5 exists.
        shadowOf(Looper.getMainLooper()).idle();
        listen.binding.trackList.findViewHolderForAdapterPosition(5).itemView.performClick();
        assertEquals(UiUtils.trackTitles[5], title());
    }

    @Test
    public void notificationActionsDriveThePlayer() throws Exception {
        assertNotNull(notifications().getNotificationChannel("tracks"));
        // A track change posts the notification; starting from 0, back makes track 1 current.
        listen.binding.backButton.performClick();
        Notification posted = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals(3, posted.actions.length);

        // Action 2 moves to track 2, action 0 moves back to 1, and action 1 pauses. Each broadcast
        // is handled only once the main looper idles.
        posted.actions[2].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(UiUtils.trackTitles[2], title());
        posted.actions[0].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(UiUtils.trackTitles[1], title());
        posted.actions[1].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(LeseenActivity.mediaPlayer.isPlaying());
    }

    @Test
    public void modeButtonSwitchesColoursAndSaves() {
        listen.binding.modeButton.performClick();
        assertEquals(Color.WHITE, listen.binding.titleText.getCurrentTextColor());
        // Reading with a default of false makes this fail unless the toggle stored true.
        assertTrue(listen.getSharedPreferences("Setting", Context.MODE_PRIVATE).getBoolean("nightMode", false));
    }

    @Test
    public void removingTheTaskClearsTheNotification() {
        // Posts a notification first, so the service has one to clear.
        listen.binding.backButton.performClick();
        OnClearFromRecentService service = Robolectric.buildService(OnClearFromRecentService.class).create().get();
        // Removing the task is expected to cancel every notification and to stop the service from
        // within.
        service.onTaskRemoved(new Intent());
        assertEquals(0, shadowOf(notifications()).size());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
