// Stand-in for the ad SDK (not served; ads are not rebuilt here): the flag set; a(context) loads
// its defaults into the registry.
package com.google.android.gms.internal.ads;

import android.content.Context;

import admanager.FlagRegistry;

public final class b8 {
    public static final String ja = "init_on_bg_thread";

    public static void a(Context context) {
        FlagRegistry.instance.flags.putIfAbsent(ja, Boolean.FALSE);
    }
}
