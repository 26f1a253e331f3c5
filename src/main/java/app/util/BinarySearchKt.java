/*
 * Binary search helpers for sorted int and long arrays, plus shared zero-length arrays.
 */
package app.util;

import X5.i;

public final class BinarySearchKt {
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    /** Returns the index of key, or the bitwise complement of its insertion point. */
    public static final int binarySearchInts(int toIndex, int key, int[] array) {
        i.f("array", array);
        int length = toIndex - 1;
        int endOffset = 0;
        while (endOffset <= length) {
            // The unsigned shift keeps the midpoint correct even when the sum of the bounds
            // overflows int.
            int guess = (endOffset + length) >>> 1;
            int midVal = array[guess];
            if (midVal < key) {
                endOffset = guess + 1;
            } else {
                if (midVal <= key) {
                    return guess;
                }
                length = guess - 1;
            }
        }
        // Example: with [1, 3, 5], toIndex 3 and key 4, mid 1 (value 3) raises the low bound to 2,
        // mid 2 (value 5) lowers the high bound to 1, and the result is ~2 = -3.
        return ~endOffset;
    }

    /**
     * Same search for longs, but the array comes first in the argument list, unlike
     * binarySearchInts.
     */
    public static final int binarySearchLongs(long[] array, int toIndex, long key) {
        i.f("array", array);
        int length = toIndex - 1;
        int endOffset = 0;
        while (endOffset <= length) {
            int guess = (endOffset + length) >>> 1;
            long midVal = array[guess];
            if (midVal < key) {
                endOffset = guess + 1;
            } else {
                if (midVal <= key) {
                    return guess;
                }
                length = guess - 1;
            }
        }
        // A miss returns the bitwise complement of the insertion point, so the result is always
        // negative and ~result restores that point.
        return ~endOffset;
    }
}
