// Stands in for Huawei's tasks library's OnSuccessListener (not served).
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
