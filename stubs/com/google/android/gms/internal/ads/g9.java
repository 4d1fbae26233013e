// Stand-in for the ad SDK's native ad image interface (not served); Il only writes it as a
// binder.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface g9 extends IInterface {
}
