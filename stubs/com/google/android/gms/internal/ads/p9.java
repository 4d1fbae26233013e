// Stand-in for the ad SDK's native content ad binder interface (not served); Il implements it
// and calls none of its members.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface p9 extends IInterface {
}
