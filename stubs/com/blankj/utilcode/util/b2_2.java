// Stands in for utilcodex's TimeUtils under its shrunken name; hands on to TimeUtils.
package com.blankj.utilcode.util;

public final class b2_2 {
    private b2_2() {
    }

    public static String M() {
        return TimeUtils.getNowString();
    }
}
