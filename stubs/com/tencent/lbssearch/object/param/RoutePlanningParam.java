// Stand-in for the Tencent place search SDK (not served): it looks places up in a small list it is given, offline.
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/** A route from one point to another through the waypoints. */
public class RoutePlanningParam {
    public final LatLng from;
    public final LatLng to;
    public final List<LatLng> waypoints = new ArrayList<>();

    public RoutePlanningParam(LatLng from, LatLng to) {
        this.from = from;
        this.to = to;
    }

    public RoutePlanningParam waypoints(List<LatLng> points) {
        if (points != null) waypoints.addAll(points);
        return this;
    }
}
