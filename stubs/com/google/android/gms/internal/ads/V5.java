// Stand-in for the ad SDK's binder base class (not served): a local Binder that serves one
// interface descriptor and hands each call transaction to r4, written from its caller Il.
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class V5 extends Binder implements IInterface {

    protected V5(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** Answers one call code; returns false for a code it does not know. */
    public abstract boolean r4(int code, Parcel data, Parcel reply) throws RemoteException;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
            // Throws SecurityException when the caller wrote another descriptor.
            data.enforceInterface(getInterfaceDescriptor());
            if (r4(code, data, reply)) {
                return true;
            }
        }
        // System codes (e.g. INTERFACE_TRANSACTION) and unknown codes: Binder's own handling,
        // which answers false for a code it does not know.
        return super.onTransact(code, data, reply, flags);
    }
}
