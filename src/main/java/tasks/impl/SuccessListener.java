/*
 * Forwards a successful task's result to an OnSuccessListener on the given executor, skipping
 * failed tasks and those with the c flag set, until cancel clears the listener.
 */
package tasks.impl;

import com.huawei.hmf.tasks.ExecuteResult;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import tasks.impl.h_2;

import java.util.concurrent.Executor;

public class SuccessListener<TResult> implements ExecuteResult<TResult> {

    public final Object lock = new Object();

    public OnSuccessListener<TResult> listener;

    public Executor executor;

    public SuccessListener(Executor executor,OnSuccessListener<TResult> listener) {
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

        if(!task.isSuccessful())return;

        // The cast requires every task passed in to be an h_2; a successful task of any other type
        // throws here.
        if(((h_2)task).c)return;

        executor.execute(new Runnable() {

            @Override
            public void run() {
                synchronized (lock) {
                    if (listener != null) {

                        // getResult is read on the executor thread, after the lock is taken.
                        listener.onSuccess(task.getResult());
                    }
                }
            }
        });
    }
}
