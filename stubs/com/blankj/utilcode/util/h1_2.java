// Stands in for utilcodex's ProcessUtils under its shrunken name; hands on to ProcessUtils.
package com.blankj.utilcode.util;

public final class h1_2 {
    private h1_2() {
    }

    public static String b() {
        return ProcessUtils.getCurrentProcessName();
    }
}
