// Stand-in for the Tencent map SDK (not served): a plain map model that keeps what the app adds, drawing no tiles.
package com.tencent.tencentmap.mapsdk.maps.model;

/** A marker's icon: the view, resource id or bitmap it was made from. */
public class BitmapDescriptor {
    private final Object source;

    BitmapDescriptor(Object source) {
        this.source = source;
    }

    public Object getSource() {
        return source;
    }
}
