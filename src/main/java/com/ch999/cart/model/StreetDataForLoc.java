package com.ch999.cart.model;

/** The area at a position (member/getStreetByPosition). */
public class StreetDataForLoc {
    private int cityId;

    public int getCityId() {
        return cityId;
    }

    private String cityName;

    public String getCityName() {
        return cityName;
    }

    private String provinceName;

    public String getProvinceName() {
        return provinceName;
    }

}
