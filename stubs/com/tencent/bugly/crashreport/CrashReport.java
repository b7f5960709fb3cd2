// Stands in for the Bugly crash report SDK: records what is reported in the log and sends nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Bugly's initCrashReport installs crash capture and its post methods upload reports; here each
 * method only writes to the Android log.
 */
public final class CrashReport {
    private static final String TAG = "CrashReport";
    private static String userId = "";

    private CrashReport() {
    }

    public static void initCrashReport(Context context, String appId, boolean debug, UserStrategy strategy) {
        Log.i(TAG, "crash reports are kept in the log; device " + strategy.deviceId);
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static void postCatchedException(Throwable throwable) {
        Log.w(TAG, "caught exception, user " + userId, throwable);
    }

    public static void postException(int category, String name, String message, String stack, Map<String, String> extras) {
        Log.w(TAG, category + " " + name + ": " + message + ", user " + userId + "\n" + stack);
    }

    public static class UserStrategy {
        String deviceId = "";

        public UserStrategy(Context context) {
        }

        public UserStrategy setDeviceID(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }
    }
}
