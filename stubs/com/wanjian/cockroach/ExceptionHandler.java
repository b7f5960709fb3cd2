// Stands in for the crash-guard library's exception handler, under its shrunken name: the callbacks
// that the guard calls when it catches an exception.
package com.wanjian.cockroach;

public abstract class e {

    /** Called once when the guard first catches a main-thread exception and keeps the app running. */
    protected abstract void e();

    /** Called when a caught exception happened while an activity was being created or resumed. */
    protected abstract void f(Throwable throwable);

    /** Called for each main-thread exception that the guard caught. */
    protected abstract void d(Throwable throwable);

    /** Called for an uncaught exception on any other thread. */
    protected abstract void g(Thread thread, Throwable throwable);
}
