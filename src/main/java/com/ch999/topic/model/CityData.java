package com.ch999.topic.model;

import io.realm.RealmObject;

/**
 * A city the user picked recently, kept in Realm. date holds the time it was picked, in epoch
 * milliseconds as a string; the city list sorts on it.
 */
public class CityData extends RealmObject {
    private int cityId;
    private String cityName;
    private String date;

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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
