/*
 * Rebuilds a ParcelableItem from the length-prefixed layout that ParcelWriter produces.
 * createFromParcel and newArray switch on the kind fixed at construction and throw
 * IllegalStateException for any kind but 12. readItem first calls readHeader to learn where the
 * object ends. It then walks the fields, taking field 1 as the label and field 2 as the value, and
 * seeks past each field by its stated length.
 */
package creators;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableItem;

/**
 * Creator for the type picked by the case number (12: ParcelableItem). Reads what
 * app.parcel.ParcelWriter wrote, skipping fields it does not know, and throws
 * BadParcelableException for a wrong header id or a length that runs past the data.
 */
@SuppressWarnings("rawtypes")
public final class ParcelCreator implements Parcelable.Creator {
    private static final int HEADER_ID = 20293;
    private final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 12:
                return readItem(parcel);
            default:
                throw unknownKind();
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 12:
                return new ParcelableItem[size];
            default:
                throw unknownKind();
        }
    }

    private IllegalStateException unknownKind() {
        return new IllegalStateException("no creator for case " + kind);
    }

    private static ParcelableItem readItem(Parcel parcel) {
        int end = readHeader(parcel);
        // A field that is absent leaves label null and value 0.
        String label = null;
        int value = 0;
        while (parcel.dataPosition() < end) {
            int start = parcel.dataPosition();
            int field = parcel.readInt();
            int length = parcel.readInt();
            // The 8 covers the field-number and length ints. For example, a field starting at 16
            // with length 12 ends at 36, which must not pass end.
            int next = start + 8 + length;
            // A negative length could move the position backwards and repeat fields without end,
            // so it is rejected along with overruns.
            if (length < 0 || next > end) {
                throw new BadParcelableException("field " + field + " of " + length + " bytes runs past its object");
            }
            if (field == 1) {
                label = parcel.readString();
            } else if (field == 2) {
                value = parcel.readInt();
            }
            // Seeking by the stated length keeps the walk aligned when a field is unknown or when
            // its data is shorter than its length.
            parcel.setDataPosition(next);
        }
        return new ParcelableItem(label, value);
    }

    /**
     * Checks the header and returns the position where the object ends.
     */
    private static int readHeader(Parcel parcel) {
        int start = parcel.dataPosition();
        int id = parcel.readInt();
        if (id != HEADER_ID) {
            throw new BadParcelableException("expected header " + HEADER_ID + ", found " + id);
        }
        int length = parcel.readInt();
        // For example, an object starting at 0 with length 40 ends at 48, which must lie within
        // dataSize.
        int end = start + 8 + length;
        if (length < 0 || end > parcel.dataSize()) {
            throw new BadParcelableException("object of " + length + " bytes runs past the parcel");
        }
        return end;
    }
}
