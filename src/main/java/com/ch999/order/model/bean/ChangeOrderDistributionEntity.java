package com.ch999.order.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 变更订单配送方式/地址页的详情：订单现在的配送方式（1 到店自取，2 送货上门），可选的配送方式，
 * 可自取的门店
 */
public class ChangeOrderDistributionEntity implements Serializable {
    private int deliveryType;
    private List<DistributionBean> distributions;
    private List<StoreBean> stores;

    public int getDeliveryType() {
        return deliveryType;
    }

    public List<DistributionBean> getDistributions() {
        return distributions;
    }

    public List<StoreBean> getStores() {
        return stores;
    }

    public static class DistributionBean implements Serializable {
        private int type;
        private String name;

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }
    }

    public static class StoreBean implements Serializable {
        private int id;
        private String name;
        private String address;
        private String cityName;
        private String statusText;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getCityName() {
            return cityName;
        }

        public String getStatusText() {
            return statusText;
        }
    }
}
