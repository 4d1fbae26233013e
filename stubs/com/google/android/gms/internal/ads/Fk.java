// Stand-in for the ad SDK's native ad engine (not served): the calls Il makes on it.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public interface Fk {

    void x();

    void f(Bundle extras);

    boolean o(Bundle extras);

    void i(Bundle extras);
}
