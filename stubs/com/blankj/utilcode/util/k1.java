// Stands in for utilcodex's ResourceUtils under its shrunken name; hands on to ResourceUtils.
package com.blankj.utilcode.util;

import android.graphics.drawable.Drawable;

public final class k1 {
    private k1() {
    }

    public static Drawable f(int id) {
        return ResourceUtils.getDrawable(id);
    }
}
