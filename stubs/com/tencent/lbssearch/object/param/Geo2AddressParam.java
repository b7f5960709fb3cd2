// Stand-in for the Tencent place search SDK (not served): it looks places up in a small list it is given, offline.
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/** The address at a point: the nearest place within radius metres. */
public class Geo2AddressParam {
    public final LatLng location;
    public int radius = 1000;

    public Geo2AddressParam(LatLng location) {
        this.location = location;
    }

    public Geo2AddressParam radius(int radius) { this.radius = radius; return this; }
}
