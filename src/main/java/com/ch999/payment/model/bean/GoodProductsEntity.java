/*
 * A plain holder with no logic. The address, order record and product list reuse the same bean
 * types as OrderPayInfoEntity, while the pay amounts use this class's own PayInfoBean. Every field
 * stays null until its setter is called, and getters hand back the stored objects themselves.
 */
package com.ch999.payment.model.bean;

import java.util.List;

/** A second-hand (good product) order as hsapi GetSecondHandGroupSubDetail answers it. */
public class GoodProductsEntity {
    private OrderAddressBean address;
    private OrderRecordBean orderRecord;
    private PayInfoBean payInfo;
    private List<OrderProductBean> productList;

    /**
     * Its four amounts are strings without the Text suffix of OrderPayInfoEntity.PayInfoBean, so
     * the two pay types are not interchangeable and any sum needs the caller to parse the strings
     * first.
     */
    public static class PayInfoBean {
        private String totalPrice;
        private String discountPrice;
        private String integralDiscount;
        private String payDescription;

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(String discountPrice) {
            this.discountPrice = discountPrice;
        }

        public String getIntegralDiscount() {
            return integralDiscount;
        }

        public void setIntegralDiscount(String integralDiscount) {
            this.integralDiscount = integralDiscount;
        }

        public String getPayDescription() {
            return payDescription;
        }

        public void setPayDescription(String payDescription) {
            this.payDescription = payDescription;
        }
    }

    public OrderAddressBean getAddress() {
        return address;
    }

    public void setAddress(OrderAddressBean address) {
        this.address = address;
    }

    public OrderRecordBean getOrderRecord() {
        return orderRecord;
    }

    public void setOrderRecord(OrderRecordBean orderRecord) {
        this.orderRecord = orderRecord;
    }

    /**
     * Null when never set, so readers must check it before reading any amount.
     */
    public PayInfoBean getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(PayInfoBean payInfo) {
        this.payInfo = payInfo;
    }

    /**
     * Returns the stored list, not a copy, so changing it changes this entity.
     */
    public List<OrderProductBean> getProductList() {
        return productList;
    }

    public void setProductList(List<OrderProductBean> productList) {
        this.productList = productList;
    }
}
