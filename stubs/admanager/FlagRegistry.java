// Stand-in for the ad SDK (not served; ads are not rebuilt here): the registry of feature flags.
package admanager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final Map<Object, Object> flags = new ConcurrentHashMap<>();
}
