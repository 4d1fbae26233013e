/*
 * Builds and posts the one player notification under NOTIFICATION_ID, so each update replaces the
 * previous one instead of adding another. Each action carries a PendingIntent that broadcasts
 * "TRACKS_TRACKS" to this package only, with the action's name in the "actionname" extra. The
 * channel with CHANNEL_ID must exist before update posts.
 */
package player;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.renvenor.elsa7abastorykids.R;

import models.Track;

/**
 * The player notification: the track's title and name, with previous, play/pause and next
 * actions that each broadcast "TRACKS_TRACKS" with their action name. The first track's previous
 * and the last track's next action show no icon.
 */
public final class PlayerNotification {
    public static final String CHANNEL_ID = "tracks";
    public static final int NOTIFICATION_ID = 1;
    public static final String ACTION_NAME = "actionname";
    public static final String PREVIOUS = "previous";
    public static final String PLAY = "play";
    public static final String NEXT = "next";

    private PlayerNotification() {
    }

    public static void update(Context context, Track track, int playIcon, int index, int last) {
        // index is the current track and last is the final index. For example, with index 0 and
        // last 4, the previous action gets icon 0 and next gets its arrow. setOnlyAlertOnce keeps
        // repeated updates silent.
        Notification notification = new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(playIcon)
                .setContentTitle(track.title)
                .setContentText(track.name)
                .setOnlyAlertOnce(true)
                .addAction(index == 0 ? 0 : R.drawable.ic_previous, PREVIOUS, broadcast(context, PREVIOUS, 0))
                .addAction(playIcon, PLAY, broadcast(context, PLAY, 1))
                .addAction(index == last ? 0 : R.drawable.ic_next, NEXT, broadcast(context, NEXT, 2))
                .build();
        context.getSystemService(NotificationManager.class).notify(NOTIFICATION_ID, notification);
    }

    private static PendingIntent broadcast(Context context, String action, int requestCode) {
        // setPackage limits delivery to this app's own receivers.
        Intent intent = new Intent("TRACKS_TRACKS").setPackage(context.getPackageName()).putExtra(ACTION_NAME, action);
        // The distinct request codes 0, 1 and 2 keep the three PendingIntents apart, since intents
        // that differ only in extras would otherwise share one. FLAG_UPDATE_CURRENT refreshes the
        // extra, and FLAG_IMMUTABLE stops it being changed on the way.
        return PendingIntent.getBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
