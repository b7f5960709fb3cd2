// Stands in for Huawei's tasks library's task implementation (not served), under the shrunken name the files use: completes once with a result, an exception or a cancel.
package tasks.impl;

import com.huawei.hmf.tasks.Task;

public class h_2<TResult> extends Task<TResult> {
    private final Object lock = new Object();
    /** Set when the task was cancelled. */
    public boolean c;
    private boolean complete;
    private TResult result;
    private Exception exception;

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !c && exception == null;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public TResult getResult() {
        synchronized (lock) {
            return result;
        }
    }

    /** Completes the task with an exception. */
    public boolean z(Exception e) {
        synchronized (lock) {
            if (complete) return false;
            complete = true;
            exception = e;
            return true;
        }
    }

    /** Completes the task as cancelled. */
    public boolean B() {
        synchronized (lock) {
            if (complete) return false;
            complete = true;
            c = true;
            return true;
        }
    }

    /** Completes the task with a result. */
    public boolean A(TResult value) {
        synchronized (lock) {
            if (complete) return false;
            complete = true;
            result = value;
            return true;
        }
    }
}
