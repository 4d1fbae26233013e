// Stand-in for the ad SDK (not served; ads are not rebuilt here): the SDK's logger.
package adutil;

public final class Log {
    private static final String TAG = "Ads";

    public static void info(String message) {
        android.util.Log.i(TAG, message);
    }

    public static void error(String message, Throwable error) {
        android.util.Log.e(TAG, message, error);
    }
}
