// Stands in for Huawei's tasks library's OnCanceledListener (not served).
package com.huawei.hmf.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
