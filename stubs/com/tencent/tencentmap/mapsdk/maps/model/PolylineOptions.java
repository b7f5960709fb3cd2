// Stand-in for the Tencent map SDK (not served): a plain map model that keeps what the app adds, drawing no tiles.
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.ArrayList;
import java.util.List;

public class PolylineOptions {
    private final List<LatLng> points = new ArrayList<>();
    public int color;
    public float width;

    /** The line's points in order. */
    public List<LatLng> getPointList() {
        return points;
    }

    public PolylineOptions color(int color) { this.color = color; return this; }
    public PolylineOptions width(float width) { this.width = width; return this; }

    /** Adds the points; null ones are skipped. */
    public PolylineOptions addAll(Iterable<LatLng> list) {
        for (LatLng point : list) if (point != null) points.add(point);
        return this;
    }
}
