package tasks.impl;

import d7.k_2;
import tasks.impl.h_2;

import java.util.concurrent.Executor;

/**
 * Calls the listener with the result only for successful tasks that were not cancelled.
 */
public class SuccessListener<TResult> implements d7.e<TResult> {

    public final Object lock = new Object();

    public d7.i_2<TResult> listener;

    public Executor executor;

    public SuccessListener(Executor executor,d7.i_2<TResult> listener) {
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

        if(!task.v())return;

        // Cast to h_2 requires every task passed in to be that concrete type.
        if(((h_2)task).c)return;

        executor.execute(new Runnable() {

            @Override
            public void run() {
                synchronized (lock) {
                    if (listener != null) {

                        // The result is read on the executor thread; a cancel before this point
                        // drops it.
                        listener.onSuccess(task.r());
                    }
                }
            }
        });
    }
}
