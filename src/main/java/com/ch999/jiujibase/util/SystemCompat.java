package com.ch999.jiujibase.util;

import android.os.Build;

/**
 * Workarounds that depend on the system: OPPO's systems before Android P stop the process with a
 * TimeoutException when a finalizer runs long, so the finalizer watchdog is stopped there.
 */
public class SystemCompat {

    public static boolean shouldDisableFinalizerWatchdog() {
        return "oppo".equalsIgnoreCase(Build.MANUFACTURER)
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.P;
    }
}
