// Stand-in for the Tencent map SDK (not served): a plain map model that keeps what the app adds, drawing no tiles.
package com.tencent.tencentmap.mapsdk.maps.model;

public class CircleOptions {
    public LatLng center;
    public double radius;
    public int fillColor, strokeColor, zIndex;
    public float strokeWidth;
    public boolean clickable, visible = true;

    public CircleOptions center(LatLng center) { this.center = center; return this; }
    public CircleOptions radius(double radius) { this.radius = radius; return this; }
    public CircleOptions fillColor(int color) { this.fillColor = color; return this; }
    public CircleOptions strokeColor(int color) { this.strokeColor = color; return this; }
    public CircleOptions strokeWidth(float width) { this.strokeWidth = width; return this; }
    public CircleOptions clickable(boolean clickable) { this.clickable = clickable; return this; }
    public CircleOptions visible(boolean visible) { this.visible = visible; return this; }
    public CircleOptions zIndex(int zIndex) { this.zIndex = zIndex; return this; }
}
