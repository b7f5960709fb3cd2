// Stands in for utilcodex's ThreadUtils under its shrunken name; hands on to ThreadUtils.
package com.blankj.utilcode.util;

import android.os.Handler;

import java.util.concurrent.ExecutorService;

public final class z1_2 {
    private z1_2() {
    }

    public static Handler m0() {
        return ThreadUtils.getMainHandler();
    }

    public static ExecutorService p0() {
        return ThreadUtils.getIoPool();
    }

    public static ExecutorService f0() {
        return ThreadUtils.getCachedPool();
    }

    public static void t0(Runnable runnable, long delayMillis) {
        ThreadUtils.runOnUiThreadDelayed(runnable, delayMillis);
    }
}
