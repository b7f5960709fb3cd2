/*
 * A cancellation token whose requested state is a one-way complete flag; runnables registered
 * before markComplete wait in a list, and later ones run at once.
 */
package tasks.impl;

import com.huawei.hmf.tasks.CancellationToken;

import java.util.ArrayList;
import java.util.List;

public class ExecutionQueue extends CancellationToken{

    public final List<Runnable> pendingRunnables = new ArrayList<>();

    public final Object lock = new Object();

    public boolean complete;

    public ExecutionQueue() {
        complete=false;
    }

    @Override
    public boolean isCancellationRequested() {
        return complete;
    }

    /**
     * 已完成时立即执行,否则等待 markComplete 时再执行
     */
    @Override
    public CancellationToken register(final Runnable runnable) {
        synchronized (lock){
            if(complete){
                runnable.run();
            }else{
                pendingRunnables.add(runnable);
            }
        }
        return this;
    }

    public final void markComplete(){
        if(complete)return;
        synchronized (lock){
            complete = true;
            // Queued runnables run in registration order on the thread calling markComplete while
            // the lock is held, so a concurrent register waits and then runs its runnable
            // directly.
            for (Runnable runnable:pendingRunnables){
                runnable.run();
            }
        }
    }
}
