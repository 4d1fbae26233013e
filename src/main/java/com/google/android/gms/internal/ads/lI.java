/*
 * Remaps 16-bit samples by a channel map: f checks the pending map i against an input format, k
 * makes i the active map j, b copies each frame through j, and m clears both maps.
 */
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;

public final class lI extends xn {
    
    public int[] j;
    public int[] i;
    
    @Override
    public final void b(ByteBuffer byteBuffer) {
        int[] channelMap = this.j;
        channelMap.getClass();
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        // The output size is the input byte count divided by b.d, times c.d: 400 bytes with b.d of
        // 4 and c.d of 2 give 200.
        ByteBuffer output = i(((limit - position) / this.b.d) * this.c.d);
        while (position < limit) {
            for (int v : channelMap) {
                // Entry v reads the 2-byte sample at byte offset 2v of the current frame, so the
                // map {1, 0} swaps a frame's first two samples.
                output.putShort(byteBuffer.getShort((v + v) + position));
            }
            position += this.b.d;
        }
        byteBuffer.position(limit);
        output.flip();
    }
    
    @Override
    public final Tm f(Tm inputFormat) throws hn {
        int[] pendingChannelMap = this.i;
        if (pendingChannelMap == null) {
            return Tm.e;
        }
        int c = inputFormat.c;
        boolean z;
        if (c != 2) {
            throw new hn(inputFormat);
        }
        z = (inputFormat.b != pendingChannelMap.length);
        for (int i = 0; i < pendingChannelMap.length; i++) {
            final int n = pendingChannelMap[i];
            if (n >= inputFormat.b) {
                throw new hn(inputFormat);
            }
            // With an input b of 2, the map {0, 1} leaves z false and f returns Tm.e, while {1, 0}
            // sets z and yields new Tm(a, 2, 2).
            z |= (n != i);
        }
        return z ? new Tm(inputFormat.a, pendingChannelMap.length, 2) : Tm.e;
    }
    
    @Override
    public final void k() {
        this.j = this.i;
    }
    
    @Override
    public final void m() {
        this.j = null;
        this.i = null;
    }
}
