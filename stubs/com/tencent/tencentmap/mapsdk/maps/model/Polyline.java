// Stand-in for the Tencent map SDK (not served): a plain map model that keeps what the app adds, drawing no tiles.
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.List;

public class Polyline extends BaseOverlay {
    private final PolylineOptions options;

    public Polyline(List<IOverlay> owner, PolylineOptions options) {
        super(owner);
        this.options = options;
    }

    public PolylineOptions getOptions() {
        return options;
    }

    @Override
    public List<LatLng> getPoints() {
        return options.getPointList();
    }
}
