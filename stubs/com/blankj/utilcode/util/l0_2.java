// Stands in for utilcodex's LogUtils under its shrunken name; hands on to LogUtils.
package com.blankj.utilcode.util;

public final class l0_2 {
    private l0_2() {
    }

    public static void l(String tag, Object... contents) {
        LogUtils.dTag(tag, contents);
    }

    public static void o(Object... contents) {
        LogUtils.e(contents);
    }
}
