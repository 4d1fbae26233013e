/*
 * Calls Il through transact as a Binder client would, with a stub Jk whose b returns a headline.
 * Each call sends a fresh data parcel that starts with the interface token. The reply parcel is
 * shared and is read as a status, then a string. Code 3 is expected to answer the headline, 17 the
 * constructor's first string, and 99 to return false.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IlTest {

    private final Il il = new Il("ad-17", null, new Jk() {
        public String b() { return "Headline"; }
        public List<?> f() { return null; }
        public String X() { return null; }
        public String Y() { return null; }
        public String W() { return null; }
        public Bundle E() { return null; }
        public IInterface J() { return null; }
        public IInterface L() { return null; }
        public IInterface U() { return null; }
    });

    private final Parcel reply = Parcel.obtain();

    private boolean call(int code) throws Exception {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.internal.formats.client.INativeContentAd");
        return il.transact(code, data, reply, 0);
    }

    @Test
    public void answersHeadlineAndConstructorString() throws Exception {
        assertTrue(call(3));
        // readException consumes the status at the start of the reply and throws if the status
        // holds an exception.
        reply.readException();
        assertEquals("Headline", reply.readString());
        // Emptying the shared reply puts the second answer at position 0, where the reads start.
        reply.setDataSize(0);
        assertTrue(call(17));
        reply.readException();
        assertEquals("ad-17", reply.readString());
    }

    @Test
    public void unknownCodeAnswersFalse() throws Exception {
        assertFalse(call(99));
    }
}
