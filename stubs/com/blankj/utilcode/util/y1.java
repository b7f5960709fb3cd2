// Stands in for utilcodex's StringUtils under its shrunken name; hands on to StringUtils.
package com.blankj.utilcode.util;

public final class y1 {
    private y1() {
    }

    public static String d(int id) {
        return StringUtils.getString(id);
    }
}
