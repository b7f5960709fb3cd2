// Stands in for Huawei's tasks library's Task (not served): a result that completes once.
package com.huawei.hmf.tasks;

public abstract class Task<TResult> {
    /** Whether the task finished with a result. */
    public abstract boolean isSuccessful();

    /** The exception the task failed with, or null. */
    public abstract Exception getException();

    /** The task's result. */
    public abstract TResult getResult();
}
