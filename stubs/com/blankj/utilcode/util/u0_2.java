// Stands in for utilcodex's NotificationUtils under its shrunken name; hands on to NotificationUtils.
package com.blankj.utilcode.util;

public final class u0_2 {
    private u0_2() {
    }

    public static boolean a() {
        return NotificationUtils.areNotificationsEnabled();
    }
}
