package com.ch999.cart.model;

/** A latitude and longitude as the server takes them. */
public class Location {
    private String lat;

    public String getLat() {
        return lat;
    }

    private String lng;

    public String getLng() {
        return lng;
    }


    public Location(String lat, String lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
