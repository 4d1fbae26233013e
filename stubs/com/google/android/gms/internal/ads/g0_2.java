// Stand-in for the ad SDK's argument check helper (not served).
package com.google.android.gms.internal.ads;

public final class g0_2 {

    private g0_2() {
    }

    public static void P(boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException();
        }
    }
}
