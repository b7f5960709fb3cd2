// Stands in for utilcodex's PermissionUtils under its shrunken name; hands on to PermissionUtils.
package com.blankj.utilcode.util;

public final class b1_2 {
    private b1_2() {
    }

    public static boolean z(String... permissions) {
        return PermissionUtils.isGranted(permissions);
    }

    public static void C() {
        PermissionUtils.launchAppDetailsSettings();
    }
}
