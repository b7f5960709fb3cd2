/*
 * Forwards every task completion, whatever its outcome, to an OnCompleteListener on the given
 * executor until cancel clears the listener.
 */
package tasks.impl;

import com.huawei.hmf.tasks.ExecuteResult;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;


import java.util.concurrent.Executor;

public class CompleteDispatcher<TResult> implements ExecuteResult<TResult> {

    public final Object lock = new Object();

    public OnCompleteListener<TResult> listener;

    public Executor executor;

    public CompleteDispatcher(Executor executor,OnCompleteListener<TResult> listener) {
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
    public final void onComplete(final Task<TResult> task) {
        // Unlike the success and failure variants there is no outcome check, and the runnable is
        // posted even after cancel.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Rechecking the listener under the lock means a cancel that races the post still
                // suppresses delivery.
                synchronized (lock) {
                    if (listener != null) {
                        listener.onComplete(task);
                    }
                }
            }
        });
    }
}
