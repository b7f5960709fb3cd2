// Stands in for utilcodex's AppUtils under its shrunken name; hands on to AppUtils.
package com.blankj.utilcode.util;

import android.app.Activity;

public final class e {
    private e() {
    }

    public static void a() {
        AppUtils.relaunchApp();
    }

    public static void T() {
        AppUtils.launchAppDetailsSettings();
    }

    public static void X(final f2_2.d_2 listener) {
        AppUtils.registerAppStatusChangedListener(new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground(Activity activity) {
                listener.a(activity);
            }

            @Override
            public void onBackground(Activity activity) {
                listener.b(activity);
            }
        });
    }
}
