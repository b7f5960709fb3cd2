/*
 * Forwards a failed task's exception to an OnFailureListener on the given executor, skipping
 * successful tasks and those with the c flag set, until cancel clears the listener.
 */
package tasks.impl;

import com.huawei.hmf.tasks.ExecuteResult;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.Task;
import tasks.impl.h_2;

import java.util.concurrent.Executor;

public class FailureListener<TResult> implements ExecuteResult<TResult> {

    public final Object lock = new Object();

    public OnFailureListener listener;

    public Executor executor;

    public FailureListener(Executor executor,OnFailureListener listener) {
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
        // Both checks run on the completing thread, so nothing is posted for a successful task or
        // one whose c flag is set; the cast also requires an h_2.
        if(task.isSuccessful())return;
        if(((h_2)task).c)return;

        executor.execute(new Runnable() {

            @Override
            public void run() {
                synchronized (lock) {
                    if (listener != null) {

                        listener.onFailure(task.getException());
                    }
                }
            }
        });
    }
}
