/*
 * A started, unbound service that stays alive only to receive onTaskRemoved. When that arrives it
 * cancels every notification the app has posted and then stops itself.
 */
package com.renvenor.elsa7abastorykids.Services;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started by the listen screen; when the app's task is removed from recents it clears the player
 * notification and stops.
 */
public class OnClearFromRecentService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Not sticky, so the system does not restart the service after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        getSystemService(NotificationManager.class).cancelAll();
        stopSelf();
    }
}
