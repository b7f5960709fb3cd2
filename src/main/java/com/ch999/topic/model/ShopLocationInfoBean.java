/*
 * A plain holder for a store's location, with paired getters and setters and no logic. Every field
 * is a String with no default, so each one is null until it is set.
 */
package com.ch999.topic.model;

/**
 * Where a store is (stores/location/v1): its name and code, address and coordinates.
 */
public class ShopLocationInfoBean {
    private String name;
    private String code;
    private String address;
    /**
     * The coordinates stay as text; nothing here checks or converts them.
     */
    private String lat;
    private String lng;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getAddress() {
        return address;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
