/*
 * Holds a list of parking beans, Serializable throughout. StoreMapBean.getBean turns one parking
 * bean into a map entry by joining its longitude and latitude into a "lng,lat" position and
 * marking the entry as parking.
 */
package com.ch999.topic.model;

import java.io.Serializable;
import java.util.List;

/**
 * The parking places near a store, each with its price, features and position.
 */
public class ParkingInfoNew implements Serializable {
    /**
     * Has no default, so it is null until set.
     */
    private List<ParkingInfoBean> parkingInfoList;

    public List<ParkingInfoBean> getParkingInfoList() {
        return parkingInfoList;
    }

    public void setParkingInfoList(List<ParkingInfoBean> parkingInfoList) {
        this.parkingInfoList = parkingInfoList;
    }

    public static class ParkingInfoBean implements Serializable {
        private String parkingName;
        private String feature;
        /**
         * A primitive boolean, so it reads false when the answer leaves it unset.
         */
        private boolean recommend;
        private String detail;
        /**
         * The price is kept as text; no number is parsed from it here.
         */
        private String parkingPrice;
        /**
         * Both coordinates are strings. StoreMapBean.getBean writes longitude first, then
         * latitude: "104.06" and "30.67" become "104.06,30.67". If both are null, the position is
         * "null,null", parsing fails, and the map point stays at 0,0.
         */
        private String latitude;
        private String longitude;

        public String getParkingName() {
            return parkingName;
        }

        public void setParkingName(String parkingName) {
            this.parkingName = parkingName;
        }

        public String getFeature() {
            return feature;
        }

        public void setFeature(String feature) {
            this.feature = feature;
        }

        public boolean isRecommend() {
            return recommend;
        }

        public void setRecommend(boolean recommend) {
            this.recommend = recommend;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getParkingPrice() {
            return parkingPrice;
        }

        public void setParkingPrice(String parkingPrice) {
            this.parkingPrice = parkingPrice;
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
    }
}
