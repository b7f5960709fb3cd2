// Stand-in for the Tencent place search SDK (not served): it looks places up in a small list it is given, offline.
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/** A riding route from one point to another. */
public class BicyclingParam extends RoutePlanningParam {
    public BicyclingParam(LatLng from, LatLng to) {
        super(from, to);
    }
}
