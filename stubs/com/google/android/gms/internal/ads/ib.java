// Stand-in for the ad SDK (not served; ads are not rebuilt here): the adapter provider handed to
// the SDK's service.
package com.google.android.gms.internal.ads;

public final class ib {
}
