/*
 * Base for map route drawers. It holds the map provider and route endpoints that subclasses fill
 * in, and supplies stroke width and color helpers. It also tracks every polyline overlay it adds,
 * so clearPolylines can remove them all.
 */
package com.ch999.order.util;

import android.content.Context;
import android.graphics.Color;

import com.ch999.lib.map.core.data.LatLng;
import com.ch999.lib.map.core.data.PolylineOptions;
import com.ch999.lib.map.core.interfaces.MapPolylineOverlay;
import com.ch999.lib.map.core.interfaces.MapProvider;

import java.util.ArrayList;
import java.util.List;

public class BaseRouteDrawer {
    protected MapProvider mapProvider;
    protected LatLng startPoint;
    protected LatLng endPoint;

    protected List<MapPolylineOverlay> polylines = new ArrayList<>();

    public BaseRouteDrawer(Context context) {

    }

    protected float strokeWidth() {
        return 14f;
    }

    protected int defaultStrokeColor() {
        // Color.parseColor reads eight hex digits as #AARRGGBB, so this default carries its own
        // transparency.
        return Color.parseColor("#66F21C1C");
    }

    protected int parseStrokeColor(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        return Color.parseColor(color);
    }

    protected void addPolyline(PolylineOptions options) {
        if (options == null) {
            return;
        }

        // mapProvider is assigned by the subclass constructors and must be set before this is
        // called.
        MapPolylineOverlay polyline = mapProvider.addPolyline(options);
        if (polyline != null) {
            polylines.add(polyline);
        }
    }

    public void clearPolylines() {
        // Removes the overlays from the map and empties the list.
        for (MapPolylineOverlay polyline : polylines) {
            polyline.remove();
        }
        polylines.clear();
    }
}
