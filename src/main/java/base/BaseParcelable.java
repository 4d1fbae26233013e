/*
 * Gives subclasses a describeContents that returns zero; they still write their own fields.
 */
package base;

import android.os.Parcelable;

/**
 * Parcelable whose contents hold no file descriptors.
 */
public abstract class BaseParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
