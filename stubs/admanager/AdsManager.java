// Stand-in for the ad SDK (not served; ads are not rebuilt here): the initialization manager.
// initialize marks the SDK ready and tells every queued listener.
package admanager;

import android.content.Context;
import android.os.RemoteException;

import ads.AdSettings;

import java.util.ArrayList;
import java.util.List;

public final class AdsManager {
    private static final AdsManager INSTANCE = new AdsManager();
    public final Object lock = new Object();
    public final Object serviceLock = new Object();
    public final List<InitListener> listeners = new ArrayList<>();
    public boolean isInitializing;
    public boolean isInitialized;
    public Object service;
    public Object settings = new AdSettings();

    public static AdsManager getInstance() {
        return INSTANCE;
    }

    public String getStatus() {
        return isInitialized ? "READY" : "NOT_READY";
    }

    public void connect(Context context) throws RemoteException {
        if (service == null) {
            service = new AdsService();
        }
    }

    public void initialize(Context context) {
        List<InitListener> queued;
        synchronized (lock) {
            isInitializing = false;
            isInitialized = true;
            queued = new ArrayList<>(listeners);
        }
        for (InitListener listener : queued) {
            listener.onInitialized(getStatus());
        }
    }
}
