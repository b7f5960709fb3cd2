// Stands in for utilcodex's Utils under its shrunken name; hands on to Utils.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;

public final class f2_2 {
    private f2_2() {
    }

    public static Application a() {
        return Utils.getApp();
    }

    /** The app's foreground (a) and background (b) listener, as Utils.OnAppStatusChangedListener. */
    public interface d_2 {
        void a(Activity activity);

        void b(Activity activity);
    }
}
