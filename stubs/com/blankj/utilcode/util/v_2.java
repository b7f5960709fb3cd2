// Stands in for utilcodex's ColorUtils under its shrunken name; hands on to ColorUtils.
package com.blankj.utilcode.util;

public final class v_2 {
    private v_2() {
    }

    public static int a(int id) {
        return ColorUtils.getColor(id);
    }

    public static int o(String colorString) {
        return ColorUtils.string2Int(colorString);
    }
}
