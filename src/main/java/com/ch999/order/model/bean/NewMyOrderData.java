package com.ch999.order.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单列表的一页：订单、页码和取下一页（维修单）所需的偏移
 */
public class NewMyOrderData implements Serializable {
    private int currentPage;
    private List<OrderDataBean> orderData;
    private Extend extend;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public List<OrderDataBean> getOrderData() {
        return orderData;
    }

    public void setOrderData(List<OrderDataBean> orderData) {
        this.orderData = orderData;
    }

    public Extend getExtend() {
        return extend;
    }

    /**
     * 维修单分页偏移，下一页请求原样带回
     */
    public static class Extend implements Serializable {
        private int afterPageType;
        private int smallPageType;
        private int afterStartOffset;
        private int afterHisStartOffset;
        private int smallStartOffset;

        public int getAfterPageType() {
            return afterPageType;
        }

        public int getSmallPageType() {
            return smallPageType;
        }

        public int getAfterStartOffset() {
            return afterStartOffset;
        }

        public int getAfterHisStartOffset() {
            return afterHisStartOffset;
        }

        public int getSmallStartOffset() {
            return smallStartOffset;
        }
    }

    public static class OrderDataBean implements Serializable {
        private long id;
        private String tradeDate;
        private String business;
        private int deliveryType;
        private String url;
        /**
         * 本地请求时刻（elapsedRealtime），不来自服务端
         */
        private transient long localRequestedTime;

        public long getId() {
            return id;
        }

        public String getTradeDate() {
            return tradeDate;
        }

        public String getBusiness() {
            return business;
        }

        public int getDeliveryType() {
            return deliveryType;
        }

        public String getUrl() {
            return url;
        }

        public long getLocalRequestedTime() {
            return localRequestedTime;
        }

        public void setLocalRequestedTime(long localRequestedTime) {
            this.localRequestedTime = localRequestedTime;
        }
    }
}
