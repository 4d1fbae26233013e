/*
 * Records that ad initialization finished by setting completed, then logs the status string that
 * the SDK passes in.
 */
package hooks;

import admanager.InitListener;

import adutil.Log;

/**
 * The listener that UiUtils.initAds queues; the ad SDK calls it once initialization completes.
 */
public final class EventHook implements InitListener {
    /**
     * Starts false; only onInitialized sets it.
     */
    public boolean completed;

    @Override
    public final void onInitialized(String status) {
        completed = true;
        Log.info("Ads initialized: " + status);
    }
}
