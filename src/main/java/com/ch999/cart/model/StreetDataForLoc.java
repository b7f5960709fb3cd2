/*
 * A plain bean with getters and setters and no logic. An unset cityId reads as 0, and unset names
 * read as null.
 */
package com.ch999.cart.model;

/** The area at a position (member/getStreetByPosition). */
public class StreetDataForLoc {
    private int cityId;
    private String cityName;
    private String provinceName;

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

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }
}
