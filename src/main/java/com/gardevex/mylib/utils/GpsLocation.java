/*
 * Holds one point as two mutable degree values; getLat and getLng return the same fields as
 * getLatitude and getLongitude.
 */
package com.gardevex.mylib.utils;

/**
 * A located point: latitude and longitude in degrees.
 */
public class GpsLocation {
    private double latitude;
    private double longitude;
    /** -1 when the request ended without a location; 0 for a fix. */
    private int errorCode;

    public GpsLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLat() {
        return latitude;
    }

    public double getLng() {
        return longitude;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        // Joins both values with a comma and no space, so 30.5 and 114.25 give "30.5,114.25".
        return latitude + "," + longitude;
    }
}
