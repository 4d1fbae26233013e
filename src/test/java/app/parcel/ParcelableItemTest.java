/*
 * Tests how ParcelableItem is read from hand-built parcels written with ParcelWriter's header
 * calls. A sound item round-trips and an unknown entry is passed over. A wrong header, a truncated
 * item, or an entry longer than its item each throw BadParcelableException.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.BadParcelableException;
import android.os.Parcel;
import creators.ParcelCreator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelableItemTest {
    private static ParcelableItem read(Parcel parcel) {
        // Writing leaves the position at the end; rewinding to 0 lets the creator read from the
        // first byte.
        parcel.setDataPosition(0);
        return ParcelableItem.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void itemSurvivesParcel() {
        Parcel parcel = Parcel.obtain();
        new ParcelableItem("abc", 7).writeToParcel(parcel, 0);
        ParcelableItem item = read(parcel);
        assertEquals("abc", item.label);
        assertEquals(7, item.value);
    }

    @Test
    public void unknownFieldIsSkipped() {
        Parcel parcel = Parcel.obtain();
        int header = ParcelWriter.beginHeader(parcel, 20293);
        // Entry 9 declares 8 bytes, matching the long written after it, so the reader can skip it
        // and still find label in entry 1.
        ParcelWriter.writeHeader(parcel, 9, 8);
        parcel.writeLong(99);
        ParcelWriter.writeString(parcel, 1, "abc");
        ParcelWriter.finishHeader(parcel, header);
        assertEquals("abc", read(parcel).label);
    }

    @Test
    public void wrongHeaderIsRejected() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(1234);
        parcel.writeInt(0);
        assertThrows(BadParcelableException.class, () -> read(parcel));
    }

    @Test
    public void truncatedItemIsRejected() {
        Parcel parcel = Parcel.obtain();
        new ParcelableItem("abc", 7).writeToParcel(parcel, 0);
        // Dropping the last 4 bytes leaves the item shorter than when it was written.
        parcel.setDataSize(parcel.dataSize() - 4);
        assertThrows(BadParcelableException.class, () -> read(parcel));
    }

    @Test
    public void fieldRunningPastItsItemIsRejected() {
        Parcel parcel = Parcel.obtain();
        int header = ParcelWriter.beginHeader(parcel, 20293);
        // Entry 2 declares 8 bytes, but only a 4-byte int follows before the item ends.
        ParcelWriter.writeHeader(parcel, 2, 8);
        parcel.writeInt(7);
        ParcelWriter.finishHeader(parcel, header);
        assertThrows(BadParcelableException.class, () -> read(parcel));
    }

    @Test
    public void unknownCreatorCaseThrows() {
        assertThrows(IllegalStateException.class, () -> new ParcelCreator(3).createFromParcel(Parcel.obtain()));
    }
}
