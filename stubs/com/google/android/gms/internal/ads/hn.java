// Stand-in for the ad SDK's "unhandled audio format" exception (not served).
package com.google.android.gms.internal.ads;

public final class hn extends Exception {

    private static final long serialVersionUID = 1L;

    public hn(Tm format) {
        super("Unhandled input format: " + format);
    }
}
