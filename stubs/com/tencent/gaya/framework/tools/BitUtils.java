// Stands in for the gaya SDK's bit flags: each mask is a region of the int, and a flag is placed at its lowest bit.
package com.tencent.gaya.framework.tools;

import java.util.concurrent.atomic.AtomicInteger;

public final class BitUtils {
    private BitUtils() {
    }

    private static int bits(int mask, int flag) {
        return (flag << Integer.numberOfTrailingZeros(mask)) & mask;
    }

    public static void clearFlags(AtomicInteger flags, int... masks) {
        int all = 0;
        for (int mask : masks) {
            all |= mask;
        }
        final int keep = ~all;
        flags.getAndUpdate(value -> value & keep);
    }

    public static void putFlag(AtomicInteger flags, int mask, int flag) {
        final int bits = bits(mask, flag);
        flags.getAndUpdate(value -> value | bits);
    }

    public static boolean hasFlag(AtomicInteger flags, int mask, int flag) {
        int bits = bits(mask, flag);
        return bits != 0 && (flags.get() & bits) == bits;
    }
}
