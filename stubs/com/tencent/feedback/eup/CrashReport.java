// Stands in for the feedback crash report SDK: crash reporting records and sends nothing.
package com.tencent.feedback.eup;

import android.content.Context;

import com.tencent.feedback.upload.UploadHandleListener;

public final class CrashReport {
    private CrashReport() {
    }

    public static void setProductID(Context context, String productId) {
    }

    public static void setLogAble(boolean log, boolean detail) {
    }

    public static void setCollectPrivacyInfo(Context context, boolean collect) {
    }

    /**
     * The body is empty, so no crash handling starts and neither listener is ever called, unlike
     * the SDK's initCrashReport.
     */
    public static void initCrashReport(Context context, CrashHandleListener crashListener, UploadHandleListener uploadListener,
                                       boolean upload, CrashStrategyBean strategy) {
    }

    public static void initNativeCrashReport(Context context, String tombDir, boolean debug) {
    }

    public static void putUserData(Context context, String key, String value) {
    }

    public static void setDeviceId(Context context, String deviceId) {
    }

    public static void setDeviceModel(Context context, String model) {
    }

    public static void setUserSceneTag(Context context, int tag) {
    }

    public static void setProductVersion(Context context, String version) {
    }

    public static void handleCatchException(Thread thread, Throwable e, String message, byte[] extraData, boolean isAnr) {
    }
}
