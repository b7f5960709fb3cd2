// Stand-in for the Tencent map SDK (not served): a plain map model that keeps what the app adds, drawing no tiles.
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.List;

/** An overlay that a map holds until it is removed. */
public abstract class BaseOverlay implements IOverlay {
    private static int nextId;
    private final String id = "overlay" + (nextId++);
    private final List<IOverlay> owner;

    protected BaseOverlay(List<IOverlay> owner) {
        this.owner = owner;
        owner.add(this);
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void remove() {
        owner.remove(this);
    }

    public boolean isRemoved() {
        return !owner.contains(this);
    }
}
