// Stand-in for the Tencent place search SDK (not served): it looks places up in a small list it is given, offline.
package com.tencent.lbssearch.httpresponse;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/** A place near a looked-up point. */
public class Poi {
    public String title;
    public String address;
    public LatLng latLng;
}
