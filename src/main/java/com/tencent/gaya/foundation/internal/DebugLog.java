/*
 * Static logging front whose methods each return at once unless debugEnabled is true. The flag
 * starts false and can be changed only through the private setter.
 */
package com.tencent.gaya.foundation.internal;

public final class DebugLog {
    private static boolean debugEnabled;

    private static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public static void error(String msg, String content) {
        if (!debugEnabled) {
            return;
        }
    }

    public static void info(String msg, String content) {
        if (!debugEnabled) {
            return;
        }
    }

    public static void warn(String msg, String content) {
        if (!debugEnabled) {
            return;
        }
    }

    public static void debug(String msg, String content) {
        if (!debugEnabled) {
            return;
        }
    }

    public static void logException(String msg, String content, Exception e) {
        if (!debugEnabled) {
            return;
        }
    }
}
