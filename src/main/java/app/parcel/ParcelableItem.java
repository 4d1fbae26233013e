/*
 * Writes a string label and an int value into an Android Parcel through ParcelWriter. The int is
 * written raw with parcel.writeInt after a writeHeader call for field 2 with size 4.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableItem extends base.BaseParcelable {
    public static final Parcelable.Creator<ParcelableItem> CREATOR = new creators.ParcelCreator(12);
    public final String label;
    public final int value;

    public ParcelableItem(String label, int value) {
        this.label = label;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.label);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.value);
        // The value returned by beginHeader must be passed back here to close the block that the
        // field writes went into.
        ParcelWriter.finishHeader(parcel, header);
    }
}
