/*
 * A Serializable holder with one getter and setter per field and no other logic. With no
 * serialVersionUID declared, the JVM derives one from the class's shape, so adding or removing a
 * member makes earlier serialized copies unreadable. The isDefault field is reached through
 * isIsDefault and setIsDefault, which bean-style tools see as a property named isDefault, so
 * renaming those methods changes what such tools read and write.
 */
package com.ch999.jiujibase.data;

import java.io.Serializable;

/**
 * A receiving address of the user, as the address list, the order confirm page and the address
 * editor read and write it.
 */
public class AddressBean implements Serializable {

    /**
     * A primitive, so an address that was never given an id reads as 0 rather than null.
     */
    private int id;
    private int cityId;
    private String cityName;
    private String streetName;
    private String address;
    private String roomNum;
    private String name;
    private String phone;
    /**
     * Latitude and longitude start at 0.0, the same value as a real point at 0,0, so an unset
     * position can't be told apart from one.
     */
    private double latitude;
    private double longitude;
    /**
     * Starts false, as does inElectronicFence; only a setter turns either one on.
     */
    private boolean isDefault;
    /**
     * Unlike the other flags, this one starts true, so an address can be selected unless
     * setCanSelect(false) is called.
     */
    private boolean canSelect = true;
    private boolean inElectronicFence;
    /**
     * Three separate tip strings, each null until set. The bean does not tie them to canSelect or
     * inElectronicFence.
     */
    private String errorTip;
    private String errorTip2;
    private String errorWindowsTip;
    /**
     * Held as one string, not a list; any splitting is left to whatever reads it.
     */
    private String greenTags;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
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

    public boolean isIsDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public boolean isCanSelect() {
        return canSelect;
    }

    public void setCanSelect(boolean canSelect) {
        this.canSelect = canSelect;
    }

    public boolean isInElectronicFence() {
        return inElectronicFence;
    }

    public void setInElectronicFence(boolean inElectronicFence) {
        this.inElectronicFence = inElectronicFence;
    }

    public String getErrorTip() {
        return errorTip;
    }

    public void setErrorTip(String errorTip) {
        this.errorTip = errorTip;
    }

    public String getErrorTip2() {
        return errorTip2;
    }

    public void setErrorTip2(String errorTip2) {
        this.errorTip2 = errorTip2;
    }

    public String getErrorWindowsTip() {
        return errorWindowsTip;
    }

    public void setErrorWindowsTip(String errorWindowsTip) {
        this.errorWindowsTip = errorWindowsTip;
    }

    public String getGreenTags() {
        return greenTags;
    }

    public void setGreenTags(String greenTags) {
        this.greenTags = greenTags;
    }
}
