/*
 * Turns an OnCanceledListener into a task completion hook: if the completed task's c flag is set,
 * the listener runs on the given executor, and cancel detaches it.
 */
package tasks.impl;

import com.huawei.hmf.tasks.ExecuteResult;
import com.huawei.hmf.tasks.OnCanceledListener;
import com.huawei.hmf.tasks.Task;
import tasks.impl.h_2;

import java.util.concurrent.Executor;

public class CancelableCompleteListener<TResult> implements ExecuteResult<TResult>{

    public final Object lock=new Object();

    public OnCanceledListener listener;

    public Executor executor;

    public CancelableCompleteListener(Executor executor,OnCanceledListener listener) {
        this.listener = listener;
        this.executor=executor;
    }

    @Override
    public void cancel() {
        synchronized (lock){
            listener=null;
        }
    }

    @Override
    public final void onComplete(final Task<TResult> task) {
        // Every task passed in must be an h_2, or this cast throws.
        if(((h_2)task).c){
            executor.execute(new Runnable() {

                @Override
                public void run() {
                    // Holding the lock during the call makes cancel wait for a running callback,
                    // and none fires after cancel returns.
                    synchronized (lock){
                        if(listener!=null)
                            listener.onCanceled();
                    }
                }
            });
        }
    }
}
