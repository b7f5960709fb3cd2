// Stands in for the activity router's Routers under its full name: hands on to a0_2, which the other callers name.
package com.github.mzule.activityrouter.router;

import android.app.Activity;

public final class Routers {
    private Routers() {
    }

    /** Registers a route ({@link a0_2#d}). */
    public static void d(String format, Class<? extends Activity> activity, Object methodInvoker, b_2 extraTypes) {
        a0_2.d(format, activity, methodInvoker, extraTypes);
    }
}
