/*
 * Sends log lines to Logcat through static calls. The d, debug, log and logTag variants all end in
 * log(tag, msg), and the i, info and logInfo variants end in i(tag, msg); both write only while
 * the shared debug flag is set. error and logError write whatever the flag says. The one-argument
 * forms use the fixed default tag.
 */
package com.gardevex.mylib.Tools;

import android.util.Log;

/**
 * Logcat output of the app; debug and info lines are written only in debug mode, errors always.
 */
public class LogUtils {
    private static final String TAG = "Pririlix";
    /**
     * Shared by the whole process and true until setDebug(false), so debug and info lines appear
     * by default.
     */
    private static boolean debug = true;

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void log(String msg) {
        log(TAG, msg);
    }

    public static void log(String tag, String msg) {
        if (debug) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void d(String msg) {
        log(TAG, msg);
    }

    public static void d(String tag, String msg) {
        log(tag, msg);
    }

    public static void debug(String msg) {
        log(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        log(tag, msg);
    }

    public static void logTag(String tag, String msg) {
        log(tag, msg);
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (debug) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void info(String msg) {
        i(TAG, msg);
    }

    public static void logInfo(String msg) {
        i(TAG, msg);
    }

    public static void error(String msg) {
        error(TAG, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void logError(String msg) {
        error(TAG, msg);
    }
}
