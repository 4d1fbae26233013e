// Stand-in for the ad SDK (not served; ads are not rebuilt here): the SDK's settings object.
package ads;

public final class AdSettings {
}
