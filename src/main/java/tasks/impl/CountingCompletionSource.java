/*
 * Serves as success, failure and cancel listener for a set of tasks and counts their outcomes
 * under one lock. Once requiredCount callbacks have arrived it calls z with the failure, B for a
 * cancel, or A with null, preferring failure, then cancel.
 */
package tasks.impl;

import com.huawei.hmf.tasks.OnCanceledListener;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import tasks.impl.h_2;

import java.util.concurrent.ExecutionException;

public class CountingCompletionSource<TResult>
        implements OnSuccessListener<TResult>, OnFailureListener, OnCanceledListener   {

    public final Object lock=new Object();

    public final int requiredCount;

    public final h_2<Void> resultTask;

    public int completedCount = 0;

    public boolean cancelled=false;

    /**
     * Only the most recent failure is kept; an earlier one is overwritten.
     */
    public Exception exception=null;

    public CountingCompletionSource(int requiredCount, h_2<Void> resultTask) {
        this.requiredCount = requiredCount;
        this.resultTask = resultTask;
    }

    /**
     * 全部结束后依次按失败、取消、成功设置结果
     */
    public final void checkCompletion(){
        // Not synchronized itself; the three callbacks call it while holding lock. Example with
        // requiredCount 3: success, cancel, then failure reach the count on the last call, and z
        // gets an ExecutionException even though a task was cancelled.
        if (completedCount >= requiredCount) {
            if (exception != null) {
                resultTask.z(
                        new ExecutionException("a task failed", exception)
                );
            }else if (cancelled){
                resultTask.B();
            }else{
                resultTask.A(null);
            }
        }
    }

    @Override
    public void onFailure(Exception e) {
        synchronized (lock){
            completedCount++;
            this.exception = e;
            checkCompletion();
        }
    }

    @Override
    public void onCanceled() {
        synchronized (lock){
            completedCount++;
            cancelled = true;
            checkCompletion();
        }
    }

    @Override
    public void onSuccess(TResult t) {
        synchronized (lock){
            completedCount++;
            checkCompletion();
        }
    }
}
