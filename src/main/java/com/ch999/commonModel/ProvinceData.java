package com.ch999.commonModel;

import java.io.Serializable;
import java.util.List;

/**
 * An area of the area tree: a province holds its cities, a city its districts.
 */
public class ProvinceData implements Serializable {
    private int id;
    private String name;
    private boolean hasShop;
    private List<ProvinceData> children;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isHasShop() {
        return hasShop;
    }

    public void setHasShop(boolean hasShop) {
        this.hasShop = hasShop;
    }

    public List<ProvinceData> getChildren() {
        return children;
    }

    public void setChildren(List<ProvinceData> children) {
        this.children = children;
    }
}
