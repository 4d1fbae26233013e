/*
 * Turns a broadcast into a listen-screen command by reading its action-name extra: previous, play
 * (which toggles playback) or next. Any other value, or no extra at all, does nothing.
 */
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.renvenor.elsa7abastorykids.Activity.LeseenActivity;

import player.PlayerNotification;

/**
 * Receives the player notification's "TRACKS_TRACKS" broadcasts and drives the listen screen's
 * player by their action name.
 */
public final class ActionReceiver extends BroadcastReceiver {
    public final LeseenActivity activity;
    public final int mode;

    public ActionReceiver(LeseenActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getStringExtra(PlayerNotification.ACTION_NAME);
        // Comparing from the constant keeps a missing extra, a null action, from throwing; it
        // simply matches no branch.
        if (PlayerNotification.PREVIOUS.equals(action)) {
            activity.playPrevious();
        } else if (PlayerNotification.PLAY.equals(action)) {
            activity.togglePlayback();
        } else if (PlayerNotification.NEXT.equals(action)) {
            activity.playNext();
        }
    }
}
