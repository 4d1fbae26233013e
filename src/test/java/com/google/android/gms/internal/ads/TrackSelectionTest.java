/*
 * Tests ll's equals, hashCode and argument checks. Equal arrays give equal objects and hashes, one
 * changed support value breaks equality, and arrays of mismatched length throw.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class TrackSelectionTest {

    private static ll build(int[] support, boolean[] selected) {
        return new ll(new pj(2, 1), true, support, selected);
    }

    @Test
    public void equalInputsGiveEqualObjectsAndHashes() {
        ll x = build(new int[] {4, 3}, new boolean[] {true, false});
        ll y = build(new int[] {4, 3}, new boolean[] {true, false});
        assertEquals(x, y);
        assertEquals(x.hashCode(), y.hashCode());
        assertNotEquals(x, build(new int[] {4, 4}, new boolean[] {true, false}));
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesArraysOfWrongLength() {
        // One support entry against two selected flags.
        build(new int[] {4}, new boolean[] {true, false});
    }
}
