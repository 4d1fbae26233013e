/*
 * Tests a channel map on two-channel, 16-bit input. run sets up an lI with the map and the STEREO
 * format, feeds it the samples and returns its output buffer. A {1, 0} map is expected to swap
 * each frame's pair, and index 2 is expected to throw hn.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import org.junit.Test;

public class ChannelMapTest {

    private static final Tm STEREO = new Tm(44100, 2, 2);

    private static ByteBuffer run(int[] map, short... samples) throws hn {
        lI p = new lI();
        p.i = map;
        p.b = STEREO;
        p.c = p.f(STEREO);
        p.k();
        // Two bytes per sample; native order matches what the put through asShortBuffer writes.
        ByteBuffer in = ByteBuffer.allocateDirect(samples.length * 2).order(ByteOrder.nativeOrder());
        in.asShortBuffer().put(samples);
        p.b(in);
        return p.output;
    }

    @Test
    public void swapsLeftAndRight() throws hn {
        ByteBuffer out = run(new int[] {1, 0}, (short) 1, (short) 2, (short) 3, (short) 4);
        assertEquals(8, out.remaining());
        assertEquals(2, out.getShort(0));
        assertEquals(1, out.getShort(2));
        assertEquals(4, out.getShort(4));
        assertEquals(3, out.getShort(6));
    }

    @Test
    public void singleChannelMapGivesHalfTheBytes() throws hn {
        // Four samples are 8 bytes in; keeping one channel leaves 4 bytes out.
        assertEquals(4, run(new int[] {0}, (short) 1, (short) 2, (short) 3, (short) 4).remaining());
    }

    @Test(expected = hn.class)
    public void rejectsChannelPastInputCount() throws hn {
        run(new int[] {2});
    }
}
