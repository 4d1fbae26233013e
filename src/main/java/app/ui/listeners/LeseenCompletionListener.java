/*
 * When a track finishes, asks the LeseenActivity to play the track after the index captured at
 * construction, wrapping back to the start.
 */
package app.ui.listeners;

import android.media.MediaPlayer;

import com.renvenor.elsa7abastorykids.Activity.LeseenActivity;

public final class LeseenCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int index;
    public final LeseenActivity activity;

    public LeseenCompletionListener(LeseenActivity leseenActivity, int index) {
        this.activity = leseenActivity;
        this.index = index;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        LeseenActivity leseenActivity = this.activity;
        int current = this.index;
        // After the last track, start again from the first one
        if (current < 9) {
            int next = current + 1;
            leseenActivity.playTrack(next);
        } else {
            leseenActivity.playTrack(0);
        }
    }
}
