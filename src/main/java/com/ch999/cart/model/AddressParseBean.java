/*
 * Holds the parts the server split an address text into: contact name and phone, province, city,
 * district, a city id and name, the street address, room number and coordinates, plus two flags.
 * All fields are plain get/set pairs. The only logic is isDataEmpty, which tests a subset of the
 * fields to decide whether anything usable was recognised.
 */
package com.ch999.cart.model;

import android.text.TextUtils;

/** An address text split by the server (area/parseAddress) into its parts. */
public class AddressParseBean {
    private String name;
    private String phone;
    private String province;
    private String city;
    private String district;
    /**
     * An int area id, in which 0 or below counts as not recognised in isDataEmpty.
     */
    private int cityId;
    private String cityName;
    private String pureAddress;
    private String roomNum;
    /**
     * Latitude and longitude are kept as strings, exactly as received; nothing here parses them.
     */
    private String latitude;
    private String longitude;
    private boolean abnormal;
    private boolean inElectronicFence;

    /** Nothing was recognised: no name, phone, area or address. */
    public boolean isDataEmpty() {
        // TextUtils.isEmpty treats null and "" alike. Province, city, district, roomNum and the
        // coordinates are not checked, so a result with only roomNum set still counts as empty. A
        // result with cityId 5 and everything else blank does not count as empty.
        return TextUtils.isEmpty(name) && TextUtils.isEmpty(phone) && cityId <= 0 && TextUtils.isEmpty(pureAddress);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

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

    public String getPureAddress() {
        return pureAddress;
    }

    public void setPureAddress(String pureAddress) {
        this.pureAddress = pureAddress;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public boolean isAbnormal() {
        return abnormal;
    }

    public void setAbnormal(boolean abnormal) {
        this.abnormal = abnormal;
    }

    public boolean isInElectronicFence() {
        return inElectronicFence;
    }

    public void setInElectronicFence(boolean inElectronicFence) {
        this.inElectronicFence = inElectronicFence;
    }
}
