// Stand-in for the Tencent map SDK (not served): a plain map model that keeps what the app adds, drawing no tiles.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;

/** The map's view: a plain light area over its [TencentMap]. */
public class MapView extends FrameLayout {
    private final TencentMap map = new TencentMap();
    private boolean resumed;

    public MapView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(0xE8, 0xF0, 0xE0));
    }

    public TencentMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onDestroy() {
        resumed = false;
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public boolean isResumed() {
        return resumed;
    }
}
