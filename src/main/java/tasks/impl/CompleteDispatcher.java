package tasks.impl;

import d7.k_2;

import java.util.concurrent.Executor;

/**
 * Forwards every completion, whatever its outcome, to the listener on the given executor.
 */
public class CompleteDispatcher<TResult> implements d7.e<TResult> {

    public final Object lock = new Object();

    public d7.g_2<TResult> listener;

    public Executor executor;

    public CompleteDispatcher(Executor executor,d7.g_2<TResult> listener) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public void cancel() {
        synchronized (lock) {
            listener = null;
        }
    }

    @Override
    public final void onComplete(final k_2<TResult> task) {
        // Completion is always handed to the executor, even when the listener has been cancelled;
        // the null check runs later.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                synchronized (lock) {
                    if (listener != null) {
                        listener.onComplete(task);
                    }
                }
            }
        });
    }
}
