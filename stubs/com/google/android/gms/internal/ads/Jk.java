// Stand-in for the ad SDK's native ad assets (not served): the members Il reads. A class, not an
// interface, because Il reads field t under this object's lock.
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public abstract class Jk {

    public g9 t;

    public abstract String b();

    public abstract List<?> f();

    public abstract String X();

    public abstract String Y();

    public abstract String W();

    public abstract Bundle E();

    public abstract IInterface J();

    public abstract IInterface L();

    public abstract IInterface U();
}
