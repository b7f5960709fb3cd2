// Stand-in for the Tencent map SDK (not served): a plain map model that keeps what the app adds, drawing no tiles.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;

/** Starts the map SDK once the user has agreed to its privacy terms. */
public final class TencentMapInitializer {
    private static boolean agreed;
    private static boolean started;

    private TencentMapInitializer() {
    }

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreed = agree;
    }

    /** Starts the SDK; without the privacy agreement it stays off. */
    public static void start(Context context) {
        started = agreed;
    }

    public static boolean isStarted() {
        return started;
    }
}
