/*
 * Supplies executors: a singleton's main-thread executor posts work to the main looper, and
 * newBackgroundExecutor builds a new pool sized from the processor count on each call.
 */
package tasks.impl;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutors{

    public static final TaskExecutors INSTANCE=new TaskExecutors();

    public static final int CPU_COUNT=Runtime.getRuntime().availableProcessors();
    /**
     * With 8 processors the pool has a core of 9 threads and a maximum of 17.
     */
    public static final int CORE_POOL_SIZE=CPU_COUNT+1;
    public static final int MAX_POOL_SIZE=CPU_COUNT*2+1;

    public final Executor mainExecutor=new MainThreadExecutor();

    public static ExecutorService newBackgroundExecutor(){
        final ThreadPoolExecutor executor=new ThreadPoolExecutor(CORE_POOL_SIZE,MAX_POOL_SIZE, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        // Lets even core threads exit after 1 second idle, so an unused pool holds no threads.
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    public static Executor getMainExecutor(){
        return INSTANCE.mainExecutor;
    }

    /**
     * 在主线程上执行任务
     */
    public static class MainThreadExecutor implements Executor{

        @Override
        public void execute(Runnable command) {
            // Posts rather than runs, so a command is queued, not run inline, even when called on
            // the main thread.
            new Handler(Looper.getMainLooper()).post(command);
        }
    }
}
