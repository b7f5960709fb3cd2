// Stand-in for the Tencent place search SDK (not served): it looks places up in a small list it is given, offline.
package com.tencent.lbssearch.object.result;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class Address2GeoResultObject {
    public Address2GeoResult result = new Address2GeoResult();

    public static class Address2GeoResult {
        public LatLng location;
    }
}
