// Stand-in for the ad SDK's audio format (not served): a = sample rate, b = channel count,
// c = encoding (2 = 16-bit PCM), d = bytes per frame (known only for 16-bit PCM, else -1).
package com.google.android.gms.internal.ads;

public final class Tm {

    /** The "not set" format; a processor that answers it does not change the audio. */
    public static final Tm e = new Tm(-1, -1, -1);

    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public Tm(int a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = c == 2 ? b * 2 : -1;
    }

    @Override
    public String toString() {
        return "Tm[sampleRate=" + a + ", channels=" + b + ", encoding=" + c + "]";
    }
}
