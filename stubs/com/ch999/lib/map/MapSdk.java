// Stands in for the map module's SDK setup (the Tencent map and location SDKs' keys and privacy
// consent): no map SDK can run here, so start-up only keeps the application context.
package com.ch999.lib.map;

import android.content.Context;

public class MapSdk {

    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }
}
