// Stands in for the gaya SDK's Android helpers: one shared background looper.
package com.tencent.gaya.foundation.api.comps.tools;

import android.os.HandlerThread;
import android.os.Looper;

public final class SDKAndroidTools {
    private static HandlerThread background;

    private SDKAndroidTools() {
    }

    public static synchronized Looper getDefBackgroundLooper() {
        if (background == null) {
            background = new HandlerThread("gaya-background");
            background.start();
        }
        return background.getLooper();
    }
}
