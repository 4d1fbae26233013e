/*
 * Plays ten raw audio tracks through one static MediaPlayer, with a two-column track list, a seek
 * bar and play, next and back buttons. onCreate binds the views, applies the light or dark theme
 * saved as nightMode, builds the playlist and loads track trackIndex; playTrack then wires the
 * player and the controls for that track. From API 28, playNext, playPrevious and pausePlayback
 * refresh the player notification with the playlist entry at trackIndex. From API 26, onCreate
 * also creates the notification channel, registers stopReceiver and starts
 * OnClearFromRecentService.
 */
package com.renvenor.elsa7abastorykids.Activity;

import receivers.ActionReceiver;

import androidx.viewbinding.ViewBindings;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ui.CaseHolder;
import app.ui.UiUtils;
import app.ui.listeners.LeseenClickListener;
import app.ui.listeners.LeseenCompletionListener;
import app.ui.listeners.LeseenModeListener;
import app.ui.listeners.LeseenPreparedListener;
import app.ui.listeners.SeekBarListener;

import com.google.android.gms.internal.ads.qI;
import com.renvenor.elsa7abastorykids.Services.OnClearFromRecentService;

import base.BaseActivity;

import channels.ChannelFactory;

import databinding.ActivityLeseenBinding;

import java.util.ArrayList;

import player.PlayerNotification;

import scroll.ScrollTask;

import adapters.TrackAdapter;

import callbacks.TrackCallback;

import models.Track;
import models.TrackItem;

public class LeseenActivity extends BaseActivity implements TrackCallback {


    /**
     * Created in onCreate; the theme, list and track methods use its views, so they need onCreate
     * to have bound them first.
     */
    public ActivityLeseenBinding binding;
    /**
     * Static, so one player is shared by every instance; onDestroy releases it.
     */
    public static MediaPlayer mediaPlayer;
    /**
     * Replaced with a new list on each setupTrackList call, and the adapter gets that same list.
     */
    public ArrayList<TrackItem> items;
    /**
     * Ten entries are built in onCreate; notification updates take the entry at trackIndex, so
     * trackIndex must stay within 0 to 9.
     */
    public ArrayList<Track> playlist;
    /**
     * Only pausePlayback writes this flag; togglePlayback decides from mediaPlayer.isPlaying()
     * instead.
     */
    public boolean playing = false;
    /**
     * It is 0 on a new instance, so onCreate loads the first track; playNext and playPrevious wrap
     * it to keep it between 0 and 9.
     */
    public int trackIndex;
    /**
     * Set in onCreate only from API 26, the same check under which onDestroy cancels its
     * notifications.
     */
    public NotificationManager notificationManager;

    public final CaseHolder controlCallback = new CaseHolder(this,3);

    /**
     * Builds a new item list and a new adapter on each call. It reads the first 10 entries of
     * trackTitles and thumbIds, which must be that long.
     */
    public final void setupTrackList() {
        binding.trackList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        items = new ArrayList<>();

        for (int i = 0; i < 10; i++) {
            TrackItem item = new TrackItem();
            item.title = UiUtils.trackTitles[i];
            item.imageRes = UiUtils.thumbIds[i];
            items.add(item);
        }

        TrackAdapter adapter = new TrackAdapter();
        adapter.items = items;
        adapter.context = this;
        adapter.callback = this;
        binding.trackList.setAdapter(adapter);
    }


    /**
     * Each theme method sets text and background colours and then rebuilds the track list through
     * setupTrackList.
     */
    public final void applyLightTheme(){
        binding.contentLayout.setBackgroundColor(-135488);
        binding.titleText.setTextColor(Color.BLACK);
        binding.mainLayout.setBackgroundResource(2131165565);
        binding.headerText.setTextColor(Color.BLACK);
        binding.durationText.setTextColor(Color.BLACK);
        setupTrackList();
    }
    public final void applyDarkTheme(){
        binding.contentLayout.setBackgroundResource(2131165331);
        binding.titleText.setTextColor(Color.WHITE);
        binding.headerText.setTextColor(Color.WHITE);
        binding.durationText.setTextColor(Color.WHITE);
        binding.mainLayout.setBackgroundResource(2131165643);
        setupTrackList();
    }

    /**
     * Each call replaces the whole player: the old one is released, a new one is created for
     * trackNum, and the seek bar and the next and back buttons get new listeners. trackNum indexes
     * both trackIds and trackTitles, so it must be valid for both.
     */
    public final void playTrack(int trackNum) {
        // The track being replaced, playing or not, gives back its player.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }

        // trackIds[trackNum] holds the track's raw audio id; getIdentifier gives a numeric name back
        // as that id. MediaPlayer.create returns null if the resource cannot be opened, and the
        // listener call below would then throw.
        int id = getResources().getIdentifier(String.valueOf(UiUtils.trackIds[trackNum]), "raw", getPackageName());
        binding.titleText.setText(UiUtils.trackTitles[trackNum]);
        UiUtils.applyFont(this, binding.titleText, 1);
        mediaPlayer = MediaPlayer.create(getApplicationContext(), id);
        LeseenPreparedListener preparedListener = new LeseenPreparedListener(this, 0);
        mediaPlayer.setOnPreparedListener(preparedListener);
        // create has already prepared the player, so the listener is run here for this track.
        preparedListener.onPrepared(mediaPlayer);
        // The completion listener gets trackNum, the track it was made for, not any later value of
        // trackIndex.
        mediaPlayer.setOnCompletionListener(new LeseenCompletionListener(this, trackNum));
        binding.seekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 0));
        binding.forwardButton.setOnClickListener(new LeseenClickListener(this, 1));
        binding.backButton.setOnClickListener(new LeseenClickListener(this, 2));
        // A new thread running a ScrollTask is started on every call.
        new Thread(new ScrollTask(this, 1)).start();
    }

    /**
     * Wraps after the last track. Example: from 9 the index becomes 10, which is reset to 0, and
     * track 0 plays without a notification update.
     */
    public final void playNext() {

        trackIndex++;
        if (trackIndex < 10) {
            // Notification updates need API 28, and older versions only switch the track; the last
            // index is passed as playlist.size() - 1, which is 9 for ten entries.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PlayerNotification.update(this,  playlist.get(trackIndex), 2131165390, trackIndex, playlist.size() - 1);
            }
        } else {
            trackIndex = 0;
        }
        playTrack(trackIndex);

    }

    /**
     * The notification is refreshed even when nothing is playing, but the play button icon changes
     * only when the player is actually paused here. mediaPlayer must be non-null, because
     * isPlaying is called on it.
     */
    public final void pausePlayback() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            PlayerNotification.update(this,  playlist.get(trackIndex), 2131165392, trackIndex, playlist.size() - 1);
        }

        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            binding.playButton.setImageResource(2131165677);
        }
        playing = false;
    }
    /**
     * Stepping back from 0 wraps to 9, and the wrap skips the notification update. The last index
     * is passed as a fixed 9, the same as playlist.size() - 1 for 10 tracks.
     */
    public final void playPrevious() {
        trackIndex--;

        if (trackIndex < 0) {
            trackIndex = 9;
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PlayerNotification.update(this,  playlist.get(trackIndex), 2131165390, trackIndex, 9);
            }
        }
        playTrack(trackIndex);

    }
    public final void togglePlayback() {
        // Starts when a player exists and is not playing; in every other case, whether playing or
        // without a player, it takes the pause path.
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            binding.playButton.setImageResource(2131165679);
        } else {
            pausePlayback();
        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(2131492893, null, false);
        // The views are looked up one by one; missingId holds the id of the first view not found,
        // and any miss ends in the NullPointerException at the end of the method.
        int missingId = 2131296268;
        ImageView modeImage = (ImageView) ViewBindings.findChildViewById(view, 2131296268);
        if (modeImage != null) {
            missingId = 2131296279;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296279);
            if (contentLayout != null) {
                // The root layout is the inflated view itself, and it is passed twice to the
                // binding constructor.
                ConstraintLayout root = (ConstraintLayout) view;
                TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131296293);
                if (titleText != null) {
                    // This view is only checked for presence and is not kept in the binding.
                    if (ViewBindings.findChildViewById(view, 2131296425) != null) {
                        TextView durationText = (TextView) ViewBindings.findChildViewById(view, 2131296461);
                        if (durationText != null) {
                            ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, 2131296555);
                            if (backButton != null) {
                                ImageView forwardButton = (ImageView) ViewBindings.findChildViewById(view, 2131296557);
                                if (forwardButton != null) {
                                    ImageView playButton = (ImageView) ViewBindings.findChildViewById(view, 2131296558);
                                    if (playButton != null) {
                                        SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(view, 2131296592);
                                        if (seekBar != null) {
                                            RecyclerView trackList = (RecyclerView) ViewBindings.findChildViewById(view, 2131296723);
                                            if (trackList != null) {
                                                TextView headerText = (TextView) ViewBindings.findChildViewById(view, 2131296843);
                                                if (headerText != null) {
                                                    binding = new ActivityLeseenBinding(root, modeImage, contentLayout, root, titleText,
                                                            durationText, backButton, forwardButton, playButton, seekBar, trackList, headerText);
                                                    setContentView(root);

                                                    // The saved nightMode flag is stored in the static
                                                    // UiUtils.isNightMode, so it is kept outside this
                                                    // instance.
                                                    UiUtils.isNightMode = getSharedPreferences("Setting", Context.MODE_PRIVATE).getBoolean("nightMode", false);
                                                    if (UiUtils.isNightMode) {
                                                        binding.modeButton.setImageResource(2131165644);
                                                        applyDarkTheme();
                                                    } else {
                                                        binding.modeButton.setImageResource(2131165566);
                                                        applyLightTheme();
                                                    }
                                                    // Built after the theme step and before the first
                                                    // track loads; nameTexts, trackTitles and thumbIdsB
                                                    // each need at least ten entries.
                                                    playlist = new ArrayList<>();
                                                    for (int i = 0; i < 10; i++) {
                                                        Track track = new Track();
                                                        track.name = UiUtils.nameTexts[i];
                                                        track.title = UiUtils.trackTitles[i];
                                                        track.imageRes = UiUtils.thumbIdsB[i];
                                                        playlist.add(track);
                                                    }


                                                    playTrack(trackIndex);
                                                    // The theme step has already called setupTrackList,
                                                    // so this second call replaces that list and adapter
                                                    // with new ones.
                                                    setupTrackList();
                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                                        // create notification channel first
                                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                                            NotificationChannel serviceChannel = ChannelFactory.create();
                                                            // The result of qI.m is cast to NotificationManager,
                                                            // and the channel from ChannelFactory is created
                                                            // only when that result is non-null.
                                                            notificationManager = (NotificationManager ) qI.m(this);
                                                            if (notificationManager != null) {
                                                                notificationManager.createNotificationChannel(serviceChannel);
                                                            }
                                                        }
                                                        // stopReceiver gets broadcasts with the
                                                        // TRACKS_TRACKS action until onDestroy.
                                                        registerReceiver(stopReceiver, new IntentFilter("TRACKS_TRACKS"));
                                                        Context context = getBaseContext();
                                                        // OnClearFromRecentService is started with the base
                                                        // context, and only on these versions.
                                                        startService(new Intent(context, OnClearFromRecentService.class));
                                                    }



                                                    // The mode and play listeners are set last, once the
                                                    // binding, playlist and player exist; the return
                                                    // skips the error below.
                                                    binding.modeButton.setOnClickListener(new LeseenModeListener(this, 4));
                                                    binding.playButton.setOnClickListener(new LeseenClickListener(this, 0));
                                                    return;
                                                }
                                                missingId = 2131296843;
                                            } else {
                                                missingId = 2131296723;
                                            }
                                        } else {
                                            missingId = 2131296592;
                                        }
                                    } else {
                                        missingId = 2131296558;
                                    }
                                } else {
                                    missingId = 2131296557;
                                }
                            } else {
                                missingId = 2131296555;
                            }
                        } else {
                            missingId = 2131296461;
                        }
                    } else {
                        missingId = 2131296425;
                    }
                } else {
                    missingId = 2131296293;
                }
            }
        }
        // Reached only when a required view is missing, and the message carries that view's
        // resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Created with the activity, before onCreate runs, so the same object is registered and later
     * unregistered.
     */
    public final ActionReceiver stopReceiver = new ActionReceiver(this, 8);

    @Override
    public final void onDestroy() {
        // super.onDestroy runs first; the notifications are then cancelled before the player is
        // released.
        super.onDestroy();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.cancelAll();
            // the receiver is only registered on these versions
            unregisterReceiver(stopReceiver);
        }

        // Nothing controls the player once the screen and its notification are gone.
        mediaPlayer.release();
        // Clearing the static field lets the next playTrack skip release for a player that has
        // already been released.
        mediaPlayer = null;
    }
}
