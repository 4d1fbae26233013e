// Stand-in for the ad SDK's audio processor base class (not served), written from its subclass
// lI: b and c hold the input and output formats, i(size) hands out the output buffer, and the
// subclass answers f, b, k and m.
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class xn {
    /** Input format in effect. */
    public Tm b = Tm.e;
    /** Output format in effect. */
    public Tm c = Tm.e;
    /** The output buffer last handed out by i. */
    public ByteBuffer output = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    /** Answers the output format for an input, Tm.e when the audio passes unchanged. */
    public abstract Tm f(Tm inputFormat) throws hn;

    /** Processes the input's remaining bytes into a buffer from i(size). */
    public abstract void b(ByteBuffer input);

    /** Called when the formats take effect. */
    public void k() {
    }

    /** Called when the processor is reset. */
    public void m() {
    }

    /** Hands out an output buffer of the size, in native byte order, reused when big enough. */
    public final ByteBuffer i(int size) {
        if (output.capacity() < size) {
            output = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        } else {
            output.clear();
        }
        return output;
    }
}
