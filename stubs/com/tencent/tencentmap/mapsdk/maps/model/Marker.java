// Stand-in for the Tencent map SDK (not served): a plain map model that keeps what the app adds, drawing no tiles.
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.Collections;
import java.util.List;

public class Marker extends BaseOverlay {
    private final MarkerOptions options;
    private LatLng position;
    private Object tag;
    private boolean infoWindowShown;

    public Marker(List<IOverlay> owner, MarkerOptions options) {
        super(owner);
        this.options = options;
        this.position = options.position;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public float getZIndex() {
        return options.zIndex;
    }

    public void setZIndex(float zIndex) {
        options.zIndex = zIndex;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /**
     * This only sets a flag and draws nothing, where the real marker opens its info window.
     */
    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    @Override
    public List<LatLng> getPoints() {
        return position == null ? Collections.<LatLng>emptyList() : Collections.singletonList(position);
    }
}
