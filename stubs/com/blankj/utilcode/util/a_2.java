// Stands in for utilcodex's ActivityUtils under its shrunken name; hands on to ActivityUtils.
package com.blankj.utilcode.util;

import android.app.Activity;

public final class a_2 {
    private a_2() {
    }

    public static Activity P() {
        return ActivityUtils.getTopActivity();
    }

    public static boolean R(Activity activity) {
        return ActivityUtils.isActivityAlive(activity);
    }

    public static void C1() {
        ActivityUtils.finishAllActivities();
    }
}
