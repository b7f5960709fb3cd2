/*
 * Holds a city's id and name with its list of stores as one serializable object; every field is
 * read and written through plain accessors, and store may be null.
 */
package com.ch999.jiujibase.data;

import java.io.Serializable;
import java.util.List;

/**
 * The answer of cityService/cityAndNearStore/v1: the city asked for and its stores, nearest first.
 */
public class StoryInfoEntity implements Serializable {
    private int cityId;
    private String cityName;
    /**
     * The list is kept in the order given; nothing here sorts it.
     */
    private List<StoreBean> store;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public List<StoreBean> getStore() {
        return store;
    }

    public void setStore(List<StoreBean> store) {
        this.store = store;
    }
}
