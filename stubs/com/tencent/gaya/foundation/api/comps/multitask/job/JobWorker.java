// Stands in for the gaya SDK's job: runs its task off the caller's thread and hands the result to the subscriber on its looper.
package com.tencent.gaya.foundation.api.comps.multitask.job;

import android.os.Handler;
import android.os.Looper;

import com.tencent.gaya.framework.tools.Streams;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class JobWorker<T> {
    private static final ExecutorService CONCURRENT = Executors.newCachedThreadPool();
    private final Callable<T> task;
    private Streams.Callback<T> subscriber;
    private Looper looper;

    public enum Type { Concurrent }

    public JobWorker(Callable<T> task) {
        this.task = task;
    }

    public JobWorker<T> subscribe(Streams.Callback<T> subscriber, Looper looper) {
        this.subscriber = subscriber;
        this.looper = looper;
        return this;
    }

    /** A task that throws hands null to the subscriber. */
    public JobWorker<T> postTo(Type type) {
        CONCURRENT.execute(() -> {
            T result = null;
            try {
                result = task.call();
            } catch (Exception e) {
                e.printStackTrace();
            }
            final T value = result;
            if (subscriber == null) {
                return;
            }
            if (looper != null) {
                new Handler(looper).post(() -> subscriber.callback(value));
            } else {
                subscriber.callback(value);
            }
        });
        return this;
    }
}
