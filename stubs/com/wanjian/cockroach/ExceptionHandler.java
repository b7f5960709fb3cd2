// Stands in for the crash-guard library's ExceptionHandler (not served): the callbacks
// that the guard calls when it catches an exception.
package com.wanjian.cockroach;

public abstract class ExceptionHandler {

    /** Called once when the guard first catches a main-thread exception and keeps the app running. */
    protected abstract void onEnterSafeMode();

    /** Called when a caught exception happened while an activity was being created or resumed. */
    protected abstract void onMayBeBlackScreen(Throwable throwable);

    /** Called for each main-thread exception that the guard caught. */
    protected abstract void onBandageExceptionHappened(Throwable throwable);

    /** Called for an uncaught exception on any other thread. */
    protected abstract void onUncaughtExceptionHappened(Thread thread, Throwable throwable);
}
