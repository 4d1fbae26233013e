// Stand-in for the ad SDK (not served; ads are not rebuilt here): the builder of a request's
// configuration, with the network extras added to it.
package config;

import android.os.Bundle;

public final class RequestConfig {
    public final int kind;
    public final Bundle extras = new Bundle();

    public RequestConfig(int kind) {
        this.kind = kind;
    }

    public void addExtras(Bundle bundle) {
        extras.putAll(bundle);
    }
}
