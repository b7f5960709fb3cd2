// Stands in for Huawei's tasks library's CancellationToken (not served): isCancellationRequested() tells whether it is done, register() registers a runnable.
package com.huawei.hmf.tasks;

public abstract class CancellationToken {
    public abstract boolean isCancellationRequested();

    public abstract CancellationToken register(Runnable runnable);
}
