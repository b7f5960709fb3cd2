package com.ch999.commonModel;

import java.io.Serializable;
import java.util.List;

/**
 * An area of the area tree: a province holds its cities, a city its districts. ChildrenBeanX (a
 * city) and ChildrenBean (a district) are the names that the city picker gives the lower levels;
 * every node below a province is read as a ChildrenBean.
 */
public class ProvinceData implements Serializable {
    private int id;
    private String name;
    private boolean hasShop;
    private List<ChildrenBeanX.ChildrenBean> children;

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

    public List<ChildrenBeanX.ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBeanX.ChildrenBean> children) {
        this.children = children;
    }

    /** A city of a province. */
    public static class ChildrenBeanX extends ProvinceData {

        /** A district of a city. */
        public static class ChildrenBean extends ChildrenBeanX {
        }
    }
}
