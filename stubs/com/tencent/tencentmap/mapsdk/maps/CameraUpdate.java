// Stand-in for the Tencent map SDK (not served): a plain map model that keeps what the app adds, drawing no tiles.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;

/** A camera move: the position the camera ends at. */
public class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }

    public CameraPosition getPosition() {
        return position;
    }
}
