// Stand-in for the ad SDK (not served; ads are not rebuilt here): an ad request built from its
// configuration.
package ads;

import config.RequestConfig;

public final class AdRequest {
    public final RequestConfig config;

    public AdRequest(RequestConfig config) {
        this.config = config;
    }
}
