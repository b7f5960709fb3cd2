// Stand-in for the Tencent place search SDK (not served): it looks places up in a small list it is given, offline.
package com.tencent.lbssearch.object.result;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class RoutePlanningObject {
    public List<Route> routes = new ArrayList<>();

    /** A route: its points in order and its length in metres. */
    public static class Route {
        public List<LatLng> polyline = new ArrayList<>();
        public float distance;
    }
}
