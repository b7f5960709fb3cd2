// Stands in for Bugly's crash log: lines go to the Android log.
package com.tencent.bugly.crashreport;

import android.util.Log;

public final class BuglyLog {
    private BuglyLog() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
