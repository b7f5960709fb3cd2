// Stands in for Huawei's tasks library's ExecuteResult (not served), its completion hook: told when a task completes, and cancelable.
package com.huawei.hmf.tasks;

public interface ExecuteResult<TResult> {
    void onComplete(Task<TResult> task);

    void cancel();
}
