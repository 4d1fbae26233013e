/*
 * Holds a pj format, an adaptive flag and two arrays with one entry per format.a; b reports
 * whether any boolean entry is set, and equals and hashCode use the format, the flag and the
 * contents of both arrays.
 */
package com.google.android.gms.internal.ads;

import java.util.Arrays;

public final class ll {
    public final int a;
    public final pj b;
    public final boolean c;
    public final int[] d;
    public final boolean[] e;
    
    static {
        Integer.toString(0, 36);
        Integer.toString(1, 36);
        Integer.toString(3, 36);
        Integer.toString(4, 36);
    }

    public final int a() {
        return this.b.c;
    }

    public final boolean b() {
        final boolean[] supported = this.e;
        for (int length = supported.length, i = 0; i < length; ++i) {
            if (supported[i]) {
                return true;
            }
        }
        return false;
    }

    public ll(final pj format, boolean adaptive, final int[] array, final boolean[] array2) {
        this.a = format.a;
        // The condition given to g0_2.P is true only when both arrays have exactly a entries.
        g0_2.P(this.a == array.length && this.a == array2.length);
        this.b = format;
        // The adaptive flag is kept only when there is more than one entry: an a of 1 stores false
        // even when true is passed.
        adaptive = (adaptive && this.a > 1);
        this.c = adaptive;
        // The arrays are cloned, so later edits to the caller's arrays do not reach this object.
        this.d = array.clone();
        this.e = array2.clone();
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || ll.class != o.getClass()) {
            return false;
        }
        final ll other = (ll)o;
        return this.c == other.c && this.b.equals(other.b) && Arrays.equals(this.d, other.d) && Arrays.equals(this.e, other.e);
    }
    
    @Override
    public final int hashCode() {
        return ((this.b.hashCode() * 31 + (this.c ? 1 : 0)) * 31 + Arrays.hashCode(this.d)) * 31 + Arrays.hashCode(this.e);
    }
}
