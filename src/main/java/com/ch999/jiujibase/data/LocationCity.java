/*
 * Groups three AreaBean places and one StoreInfo under a single answer, plus the popUp flag with
 * its text popUpStr. Every accessor reads or writes a field directly with no checks, so any part
 * left unset is null, or false for popUp. AreaBean keeps its ids as ints but its position as
 * strings, while StoreInfo keeps even its ids as strings, so comparing a store's city with an
 * area's city needs a conversion first.
 */
package com.ch999.jiujibase.data;

import java.io.Serializable;

/**
 * The answer of position/getLocationCity/v1: the area located from the coordinates sent, the
 * default area, the area of the device's position, the nearest store and whether the app should
 * offer to switch to the located city.
 */
public class LocationCity implements Serializable {

    private AreaBean area;
    private AreaBean defaultArea;
    private AreaBean gpsArea;
    private StoreInfo storeSimInfo;
    private boolean popUp;
    /**
     * popUpStr is a separate field; nothing here requires it to be set when popUp is true.
     */
    private String popUpStr;

    public AreaBean getArea() {
        return area;
    }

    public void setArea(AreaBean area) {
        this.area = area;
    }

    public AreaBean getDefaultArea() {
        return defaultArea;
    }

    public void setDefaultArea(AreaBean defaultArea) {
        this.defaultArea = defaultArea;
    }

    public AreaBean getGpsArea() {
        return gpsArea;
    }

    public void setGpsArea(AreaBean gpsArea) {
        this.gpsArea = gpsArea;
    }

    public StoreInfo getStoreSimInfo() {
        return storeSimInfo;
    }

    public void setStoreSimInfo(StoreInfo storeSimInfo) {
        this.storeSimInfo = storeSimInfo;
    }

    public boolean getPopUp() {
        return popUp;
    }

    public void setPopUp(boolean popUp) {
        this.popUp = popUp;
    }

    public String getPopUpStr() {
        return popUpStr;
    }

    public void setPopUpStr(String popUpStr) {
        this.popUpStr = popUpStr;
    }

    public static class AreaBean implements Serializable {
        /**
         * Ids are ints that default to 0, so an unset id cannot be told from an id of 0 here.
         */
        private int provinceId;
        private String provinceName;
        private int cityId;
        private String cityName;
        private int countyId;
        private String countyName;
        /**
         * The getter isHasShop follows the is prefix for booleans, so bean tools see the property
         * hasShop.
         */
        private boolean hasShop;
        /**
         * lat and lng are strings; parse them, for example with Double.parseDouble, before any
         * numeric use, and expect a NumberFormatException on text that is not a number.
         */
        private String lat;
        private String lng;

        public int getProvinceId() {
            return provinceId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public int getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public int getCountyId() {
            return countyId;
        }

        public String getCountyName() {
            return countyName;
        }

        public boolean isHasShop() {
            return hasShop;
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

        public void setProvinceId(int provinceId) {
            this.provinceId = provinceId;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setCountyId(int countyId) {
            this.countyId = countyId;
        }

        public void setCountyName(String countyName) {
            this.countyName = countyName;
        }

        public void setHasShop(boolean hasShop) {
            this.hasShop = hasShop;
        }
    }

    public static class StoreInfo implements Serializable {
        private String id;
        private String name;
        /**
         * cityId is a String here but an int in AreaBean; comparing through
         * Integer.parseInt(cityId) == area.getCityId() throws NumberFormatException for null or
         * non-numeric text.
         */
        private String cityId;
        private String cityName;
        /**
         * distance is plain text; nothing here parses or formats it.
         */
        private String distance;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getDistance() {
            return distance;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }
    }
}
