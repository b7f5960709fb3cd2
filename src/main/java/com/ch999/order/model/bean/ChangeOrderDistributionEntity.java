/*
 * Mutable, serializable holder of an order's delivery choice: the current delivery type, the
 * options offered, and the stores that can be picked. Every field has a getter and setter, and
 * each list element is a small nested bean.
 */
package com.ch999.order.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 变更订单配送方式/地址页的详情：订单现在的配送方式（1 到店自取，2 送货上门），可选的配送方式，
 * 可自取的门店
 */
public class ChangeOrderDistributionEntity implements Serializable {
    /**
     * Defaults to 0 when never set, which matches neither documented value.
     */
    private int deliveryType;
    /**
     * Null until set, so check before iterating.
     */
    private List<DistributionBean> distributions;
    /**
     * stores can be null or empty independently of distributions.
     */
    private List<StoreBean> stores;

    public int getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public List<DistributionBean> getDistributions() {
        return distributions;
    }

    public void setDistributions(List<DistributionBean> distributions) {
        this.distributions = distributions;
    }

    public List<StoreBean> getStores() {
        return stores;
    }

    public void setStores(List<StoreBean> stores) {
        this.stores = stores;
    }

    public static class DistributionBean implements Serializable {
        private int type;
        private String name;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class StoreBean implements Serializable {
        /**
         * id is a primitive int defaulting to 0; name, address, city and status text are display
         * strings.
         */
        private int id;
        private String name;
        private String address;
        private String cityName;
        /**
         * No status code sits beside statusText; the store's state is carried only as text.
         */
        private String statusText;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getStatusText() {
            return statusText;
        }

        public void setStatusText(String statusText) {
            this.statusText = statusText;
        }
    }
}
