package com.ch999.cart.model;

import android.text.TextUtils;

/** An address text split by the server (area/parseAddress) into its parts. */
public class AddressParseBean {
    private String name;

    public String getName() {
        return name;
    }

    private String phone;

    public String getPhone() {
        return phone;
    }

    private String province;

    public String getProvince() {
        return province;
    }

    private String city;

    public String getCity() {
        return city;
    }

    private String district;

    public String getDistrict() {
        return district;
    }

    private int cityId;

    public int getCityId() {
        return cityId;
    }

    private String cityName;

    public String getCityName() {
        return cityName;
    }

    private String pureAddress;

    public String getPureAddress() {
        return pureAddress;
    }

    private String roomNum;

    public String getRoomNum() {
        return roomNum;
    }

    private String latitude;

    public String getLatitude() {
        return latitude;
    }

    private String longitude;

    public String getLongitude() {
        return longitude;
    }

    private boolean abnormal;

    public boolean isAbnormal() {
        return abnormal;
    }

    private boolean inElectronicFence;

    public boolean isInElectronicFence() {
        return inElectronicFence;
    }


    /** Nothing was recognised: no name, phone, area or address. */
    public boolean isDataEmpty() {
        return TextUtils.isEmpty(name) && TextUtils.isEmpty(phone) && cityId <= 0 && TextUtils.isEmpty(pureAddress);
    }
}
