// Stands in for the crash-guard library's Cockroach (not served), its installer. This stand-in does not
// take over the main looper: it installs a default uncaught-exception handler that hands each
// uncaught exception to the handler (onUncaughtExceptionHappened for other threads,
// onBandageExceptionHappened for the main thread) and then to the handler that was installed before.
package com.wanjian.cockroach;

import android.content.Context;
import android.os.Looper;

public final class Cockroach {

    private static boolean installed;

    private Cockroach() {
    }

    public static synchronized void install(Context context, final ExceptionHandler handler) {
        if (installed || handler == null) {
            return;
        }
        installed = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            if (thread == Looper.getMainLooper().getThread()) {
                handler.onBandageExceptionHappened(throwable);
            } else {
                handler.onUncaughtExceptionHappened(thread, throwable);
            }
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }
}
