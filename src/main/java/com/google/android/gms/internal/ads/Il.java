/*
 * Answers Parcel calls by transaction code under the interface name given to the superclass,
 * serving values read from j and forwarding actions to i. Each handled code calls writeNoException
 * before any result, so the status comes first in the reply. Codes 12 to 14 read a Bundle argument
 * from data before they call i. Code 17 returns the string h given to the constructor, and any
 * other code returns false.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;

import dynamic.ObjectWrapper;

import java.util.List;

public final class Il extends V5 implements p9 {

    public final Fk i;
    public final Jk j;
    /**
     * Nothing here reads it except code 17, which returns it unchanged.
     */
    public final String h;

    public Il(String h, Fk i, Jk j) {
        super("com.google.android.gms.ads.internal.formats.client.INativeContentAd");
        this.h = h;
        this.i = i;
        this.j = j;
    }

    @Override
    public final boolean r4(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 2:
                // Code 2 wraps i itself in an ObjectWrapper rather than writing a value read from
                // it.
                IInterface wrapper = new ObjectWrapper(i);
                reply.writeNoException();
                W5.e(reply, wrapper);
                return true;
            case 3:
                String text = j.b();
                reply.writeNoException();
                reply.writeString(text);
                return true;
            case 4:
                List list = j.f();
                reply.writeNoException();
                reply.writeList(list);
                return true;
            case 5:
                text = j.X();
                reply.writeNoException();
                reply.writeString(text);
                return true;
            case 6:
                g9 image;
                // j.t is read while holding j's lock, so the read is ordered with any code that
                // writes it under the same lock; the reply is written after the lock is released.
                synchronized (j) {
                    image = j.t;
                }
                reply.writeNoException();
                W5.e(reply, image);
                return true;
            case 7:
                text = j.Y();
                reply.writeNoException();
                reply.writeString(text);
                return true;
            case 8:
                text = j.W();
                reply.writeNoException();
                reply.writeString(text);
                return true;
            case 9:
                Bundle extras = j.E();
                reply.writeNoException();
                W5.d(reply, extras);
                return true;
            case 10:
                // Code 10 only triggers i.x, and its reply carries nothing but the status.
                i.x();
                reply.writeNoException();
                return true;
            case 11:
                IInterface video = j.J();
                reply.writeNoException();
                W5.e(reply, video);
                return true;
            case 12:
                Bundle clickExtras = (Bundle) W5.a(data, Bundle.CREATOR);
                W5.b(data);
                i.f(clickExtras);
                reply.writeNoException();
                return true;
            case 13:
                Bundle impressionExtras = (Bundle) W5.a(data, Bundle.CREATOR);
                W5.b(data);
                boolean impressionResult = i.o(impressionExtras);
                reply.writeNoException();
                // The boolean result is sent as an int: true becomes 1 and false becomes 0.
                reply.writeInt(impressionResult ? 1 : 0);
                return true;
            case 14:
                Bundle touchExtras = (Bundle) W5.a(data, Bundle.CREATOR);
                W5.b(data);
                i.i(touchExtras);
                reply.writeNoException();
                return true;
            case 15:
                IInterface binderL = j.L();
                reply.writeNoException();
                W5.e(reply, binderL);
                return true;
            case 16:
                IInterface binderU = j.U();
                reply.writeNoException();
                W5.e(reply, binderU);
                return true;
            case 17:
                reply.writeNoException();
                reply.writeString(h);
                return true;
            default:
                // Nothing is written to reply for a code this switch does not handle.
                return false;
        }
    }
}
