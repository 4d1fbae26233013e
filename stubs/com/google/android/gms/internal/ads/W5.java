// Stand-in for the ad SDK's Parcel helpers (not served): the four that Il calls.
package com.google.android.gms.internal.ads;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class W5 {

    private W5() {
    }

    /** Reads a typed parcelable: an int flag (0 = null, otherwise present), then the object. */
    public static Parcelable a(Parcel in, Parcelable.Creator<? extends Parcelable> creator) {
        return in.readInt() == 0 ? null : creator.createFromParcel(in);
    }

    /** Checks that the request was read to its end. */
    public static void b(Parcel in) {
        int left = in.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }

    /** Writes a typed parcelable: flag 0 for null, else flag 1 and the object. */
    public static void d(Parcel out, Parcelable value) {
        if (value == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            value.writeToParcel(out, 0);
        }
    }

    /** Writes the interface's binder, or a null binder for null. */
    public static void e(Parcel out, IInterface value) {
        out.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
