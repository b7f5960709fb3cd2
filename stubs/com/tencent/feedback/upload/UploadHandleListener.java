// Stands in for the feedback SDK's upload callbacks.
package com.tencent.feedback.upload;

public interface UploadHandleListener {
    void onUploadStart();

    void onUploadEnd();
}
