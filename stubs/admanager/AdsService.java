// Stand-in for the ad SDK (not served; ads are not rebuilt here): the SDK's remote service,
// which keeps the callback and provider it is given.
package admanager;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.bn;
import com.google.android.gms.internal.ads.ib;

public final class AdsService {
    public bn callback;
    public ib provider;

    public void setCallback(bn callback) throws RemoteException {
        this.callback = callback;
    }

    public void setProvider(ib provider) throws RemoteException {
        this.provider = provider;
    }
}
