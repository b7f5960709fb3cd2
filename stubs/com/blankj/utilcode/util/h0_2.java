// Stands in for utilcodex's ImageUtils under its shrunken name; hands on to ImageUtils.
package com.blankj.utilcode.util;

import android.graphics.Bitmap;

public final class h0_2 {
    private h0_2() {
    }

    public static byte[] w(Bitmap src, int quality) {
        return ImageUtils.compressByQuality(src, quality);
    }

    public static Bitmap r(byte[] bytes) {
        return ImageUtils.bytes2Bitmap(bytes);
    }
}
