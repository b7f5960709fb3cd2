/*
 * Groups orders by type for the all-orders tab. Each group reuses NewMyOrderData.OrderDataBean for
 * its rows, so the same row model serves both this tab and the paged order list.
 */
package com.ch999.order.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 会员Tab-全部订单：按订单类型分组的订单
 */
public class MyOrderListEntity implements Serializable {
    /**
     * No setter and no initialiser, so this stays null until it is filled from outside the class's
     * API.
     */
    private List<OrderTypesBean> orderTypes;

    public List<OrderTypesBean> getOrderTypes() {
        return orderTypes;
    }

    public static class OrderTypesBean implements Serializable {
        private String title;
        private String moreLink;
        private List<NewMyOrderData.OrderDataBean> orders;

        public String getTitle() {
            return title;
        }

        public String getMoreLink() {
            return moreLink;
        }

        public List<NewMyOrderData.OrderDataBean> getOrders() {
            return orders;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setMoreLink(String moreLink) {
            this.moreLink = moreLink;
        }

        public void setOrders(List<NewMyOrderData.OrderDataBean> orders) {
            this.orders = orders;
        }
    }
}
