// Stand-in for the ad SDK (not served; ads are not rebuilt here): the initialization callback
// handed to the SDK's service.
package com.google.android.gms.internal.ads;

import admanager.AdsManager;

public final class bn {
    public final AdsManager manager;
    public final int mode;

    public bn(AdsManager manager, int mode) {
        this.manager = manager;
        this.mode = mode;
    }
}
