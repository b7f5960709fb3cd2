package tasks.impl;

import d7.k_2;
import tasks.impl.h_2;

import java.util.concurrent.Executor;

/**
 * Calls the listener only for tasks that neither succeeded nor were cancelled.
 */
public class FailureListener<TResult> implements d7.e<TResult> {

    public final Object lock = new Object();

    public d7.h_2 listener;

    public Executor executor;

    public FailureListener(Executor executor,d7.h_2 listener) {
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
        // Successful tasks are skipped before the cancel flag is checked.
        if(task.v())return;
        if(((h_2)task).c)return;

        executor.execute(new Runnable() {

            @Override
            public void run() {
                synchronized (lock) {
                    if (listener != null) {

                        // The exception is read on the executor thread, after completion.
                        listener.a(task.q());
                    }
                }
            }
        });
    }
}
