// Stands in for the feedback SDK's crash callbacks.
package com.tencent.feedback.eup;

public interface CrashHandleListener {
    boolean onCrashHandleStart(boolean nativeCrashed, String stackTrace, String crashTime, String appVersion, int signal,
                               long timestamp, String code, String logPath, String reservedInfo, String x);

    void onCrashHandleEnd();

    boolean shouldUploadDumpFile();

    byte[] getLogFromApp();

    String getCrashExtraMessage();
}
