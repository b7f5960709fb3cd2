// Stand-in for the Tencent map SDK (not served): a plain map model that keeps what the app adds, drawing no tiles.
package com.tencent.tencentmap.mapsdk.maps.model;

public class MyLocationStyle {
    public int myLocationType, strokeColor, fillColor, strokeWidth;
    public BitmapDescriptor icon;

    public MyLocationStyle myLocationType(int type) { this.myLocationType = type; return this; }
    public MyLocationStyle strokeColor(int color) { this.strokeColor = color; return this; }
    public MyLocationStyle fillColor(int color) { this.fillColor = color; return this; }
    public MyLocationStyle strokeWidth(int width) { this.strokeWidth = width; return this; }
    public MyLocationStyle icon(BitmapDescriptor icon) { this.icon = icon; return this; }
}
