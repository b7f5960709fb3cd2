// Stands in for the crash-guard library's installer, under its shrunken name. This stand-in does not
// take over the main looper: it installs a default uncaught-exception handler that hands each
// uncaught exception to the handler (g for other threads, d for the main thread) and then to the
// handler that was installed before.
package com.wanjian.cockroach;

import android.content.Context;
import android.os.Looper;

public final class d_2 {

    private static boolean installed;

    private d_2() {
    }

    public static synchronized void g(Context context, final e handler) {
        if (installed || handler == null) {
            return;
        }
        installed = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            if (thread == Looper.getMainLooper().getThread()) {
                handler.d(throwable);
            } else {
                handler.g(thread, throwable);
            }
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }
}
