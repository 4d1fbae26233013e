// Stand-in for the ad SDK (not served; ads are not rebuilt here): the SDK's background executors.
package adutil;

import java.util.concurrent.Executor;

public final class Executors {
    public static final Executor background = java.util.concurrent.Executors.newSingleThreadExecutor();
    public static final Executor secondary = java.util.concurrent.Executors.newSingleThreadExecutor();
}
