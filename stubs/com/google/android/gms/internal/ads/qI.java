// Stand-in for the ad SDK's helper (not served) that hands out the notification manager.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class qI {
    public static Object m(Context context) {
        return context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
