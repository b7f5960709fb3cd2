// Stands in for utilcodex's SizeUtils under its shrunken name; hands on to SizeUtils.
package com.blankj.utilcode.util;

public final class w1 {
    private w1() {
    }

    public static int b(float dpValue) {
        return SizeUtils.dp2px(dpValue);
    }
}
