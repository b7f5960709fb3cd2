// Stand-in for the Tencent map SDK (not served): a plain map model that keeps what the app adds, drawing no tiles.
package com.tencent.tencentmap.mapsdk.maps.model;

/** Something drawn on the map. */
public interface IOverlay {
    String getId();

    void remove();

    /** The points the overlay covers, for fitting the camera to it. */
    java.util.List<LatLng> getPoints();
}
