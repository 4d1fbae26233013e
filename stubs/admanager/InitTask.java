// Stand-in for the ad SDK (not served; ads are not rebuilt here): initialization run on an
// executor's thread.
package admanager;

import android.content.Context;

public final class InitTask implements Runnable {
    public final AdsManager manager;
    public final Context context;
    public final int mode;

    public InitTask(AdsManager manager, Context context, int mode) {
        this.manager = manager;
        this.context = context;
        this.mode = mode;
    }

    @Override
    public void run() {
        manager.initialize(context);
    }
}
