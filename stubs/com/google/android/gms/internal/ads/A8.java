// Stand-in for the ad SDK (not served; ads are not rebuilt here): a feature flag; both flags
// that initAds reads are off, so initialization runs on the calling thread.
package com.google.android.gms.internal.ads;

public final class A8 {
    public static final A8 a = new A8(Boolean.FALSE);
    public static final A8 b = new A8(Boolean.FALSE);
    private final Object value;

    private A8(Object value) {
        this.value = value;
    }

    public Object t() {
        return value;
    }
}
