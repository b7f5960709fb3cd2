// Stands in for the X5 web kernel's download and install listener; the stand-in downloads no kernel, so it is never told anything.
package com.tencent.smtt.sdk;

public interface TbsListener {
    void onDownloadFinish(int code);

    void onInstallFinish(int code);

    void onDownloadProgress(int progress);
}
