/*
 * Lays out each field so that a reader can skip it by its length, and fills in each length after
 * the data by seeking back. A caller calls beginHeader, writes fields with writeString or with
 * writeHeader followed by the data, then passes the position from beginHeader to finishHeader to
 * fill in the object's length.
 */
package app.parcel;

import android.os.Parcel;

/**
 * Writes an object as a header (an id int, then the byte length of the fields) followed by its
 * fields, each a field number and a byte length followed by the data. creators.ParcelCreator
 * reads it back.
 */
public final class ParcelWriter {
    /**
     * Writes the header with a placeholder length; returns the position finishHeader needs.
     */
    public static int beginHeader(Parcel parcel, int id) {
        parcel.writeInt(id);
        parcel.writeInt(0);
        // This position lies just past the placeholder, so finishHeader counts only the bytes
        // written after the header.
        return parcel.dataPosition();
    }

    public static void writeString(Parcel parcel, int field, String value) {
        // The zero length is a placeholder that finishHeader overwrites.
        writeHeader(parcel, field, 0);
        int start = parcel.dataPosition();
        parcel.writeString(value);
        // The string's size is known only once written, so it is patched in like an object's.
        finishHeader(parcel, start);
    }

    public static void writeHeader(Parcel parcel, int field, int length) {
        parcel.writeInt(field);
        parcel.writeInt(length);
    }

    /**
     * Writes the number of bytes written since pos into the length int just before pos.
     */
    public static void finishHeader(Parcel parcel, int pos) {
        int end = parcel.dataPosition();
        // pos - 4 is the placeholder length int, since a Parcel int takes four bytes. For example,
        // with pos 8 and 20 bytes written after it, the int at 4 becomes 20 and the position
        // returns to 28.
        parcel.setDataPosition(pos - 4);
        parcel.writeInt(end - pos);
        parcel.setDataPosition(end);
    }
}
