// Stand-in for the ad SDK's track group (not served): a = number of tracks, c = track type.
package com.google.android.gms.internal.ads;

public final class pj {

    public final int a;
    public final int c;

    public pj(int a, int c) {
        this.a = a;
        this.c = c;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof pj && ((pj) o).a == a && ((pj) o).c == c;
    }

    @Override
    public int hashCode() {
        return 31 * a + c;
    }
}
