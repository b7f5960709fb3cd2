// Stands in for utilcodex's ScreenUtils under its shrunken name; hands on to ScreenUtils.
package com.blankj.utilcode.util;

public final class s1 {
    private s1() {
    }

    public static int g() {
        return ScreenUtils.getScreenWidth();
    }

    public static int e() {
        return ScreenUtils.getScreenHeight();
    }
}
