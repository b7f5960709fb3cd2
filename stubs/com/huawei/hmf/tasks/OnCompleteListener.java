// Stands in for Huawei's tasks library's OnCompleteListener (not served).
package com.huawei.hmf.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
