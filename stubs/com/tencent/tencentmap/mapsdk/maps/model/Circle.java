// Stand-in for the Tencent map SDK (not served): a plain map model that keeps what the app adds, drawing no tiles.
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.Collections;
import java.util.List;

public class Circle extends BaseOverlay {
    private final CircleOptions options;

    public Circle(List<IOverlay> owner, CircleOptions options) {
        super(owner);
        this.options = options;
    }

    public CircleOptions getOptions() {
        return options;
    }

    @Override
    public List<LatLng> getPoints() {
        return options.center == null ? Collections.<LatLng>emptyList() : Collections.singletonList(options.center);
    }
}
