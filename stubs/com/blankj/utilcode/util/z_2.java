// Stands in for utilcodex's DeviceUtils under its shrunken name; hands on to DeviceUtils.
package com.blankj.utilcode.util;

public final class z_2 {
    private z_2() {
    }

    public static String m() {
        return DeviceUtils.getSDKVersionName();
    }
}
