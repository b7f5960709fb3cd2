// Stands in for the activity router's Routers under its own name, as some generated route tables call it; the
// shrunken a0_2 holds the route table.
package com.github.mzule.activityrouter.router;

import android.app.Activity;

public final class Routers {
    private Routers() {
    }

    public static void d(String format, Class<? extends Activity> activity, Object methodInvoker, ExtraTypes extraTypes) {
        a0_2.d(format, activity, methodInvoker, extraTypes);
    }
}
