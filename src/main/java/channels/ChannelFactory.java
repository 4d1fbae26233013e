/*
 * Builds the low-importance channel with id "tracks" that the player notification posts to. The
 * channel must be registered with NotificationManager before that notification can appear.
 */
package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import player.PlayerNotification;

/**
 * The channel that the player notification is posted on.
 */
public final class ChannelFactory {
    private ChannelFactory() {
    }

    public static NotificationChannel create() {
        return new NotificationChannel(PlayerNotification.CHANNEL_ID, "Tracks", NotificationManager.IMPORTANCE_LOW);
    }
}
