/*
 * Pairs a latitude and a longitude as strings; the only constructor takes both, so every instance
 * starts with values that the setters may later replace.
 */
package com.ch999.cart.model;

/** A latitude and longitude as the server takes them. */
public class Location {
    private String lat;
    private String lng;

    public Location(String lat, String lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
