// Stand-in for the ad SDK (not served; ads are not rebuilt here): the listener told when
// initialization completes.
package admanager;

public interface InitListener {
    void onInitialized(String status);
}
