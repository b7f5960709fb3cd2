/*
 * Holds one order as the pay page reads it, built from the shared OrderAddressBean,
 * OrderRecordBean and OrderProductBean plus two nested types of its own. PayInfoBean carries the
 * price lines as ready-to-show text, with the express fee as its only number. WxInfoBean carries
 * the device and its prices. The class computes nothing: totals, counts and descriptions are each
 * stored as given, and object fields start null and numeric ones at zero until their setters run.
 */
package com.ch999.payment.model.bean;

import java.util.List;

/** An order or repair order as order/detail/v2 answers it for the pay page. */
public class OrderPayInfoEntity {
    private OrderAddressBean address;
    private OrderRecordBean orderRecord;
    private PayInfoBean payInfo;
    /**
     * Stored on its own rather than computed, so it need not equal productList's size or the sum
     * of the products' counts.
     */
    private int totalCount;
    private List<OrderProductBean> productList;
    /**
     * Null until set, so readers must check it before using any device field.
     */
    private WxInfoBean wxInfo;

    /**
     * Most lines are preformatted strings ending in Text, so they can be shown as they are but not
     * added without parsing; expressFee alone is a double.
     */
    public static class PayInfoBean {
        private String totalPriceText;
        private String recoverDiscountText;
        /**
         * A primitive double: a fee never set and a fee of 0 both read 0.0, so the two cannot be
         * told apart here.
         */
        private double expressFee;
        private String freeFeeText;
        /**
         * discountPriceText and integralDiscountText are two separate lines; nothing combines them
         * into a total here.
         */
        private String discountPriceText;
        private String integralDiscountText;
        /**
         * The government discount takes four strings in all: this amount, its description, a tip
         * and govLastPayDescription. None of them is derived from another.
         */
        private String govDiscountPriceText;
        private String govDiscountPriceDescText;
        private String govDiscountPriceTextTip;
        private String govLastPayDescription;
        /**
         * The shop subsidy has an amount text and a description text, and each is set
         * independently.
         */
        private String shopSubsidyAmountPriceText;
        private String shopSubsidyAmountPriceDescText;
        /**
         * WxInfoBean has a payDescription of its own; which one is shown depends on the caller,
         * not on this class.
         */
        private String payDescription;

        public String getTotalPriceText() {
            return totalPriceText;
        }

        public void setTotalPriceText(String totalPriceText) {
            this.totalPriceText = totalPriceText;
        }

        public String getRecoverDiscountText() {
            return recoverDiscountText;
        }

        public void setRecoverDiscountText(String recoverDiscountText) {
            this.recoverDiscountText = recoverDiscountText;
        }

        /**
         * Returns 0.0 when setExpressFee was never called.
         */
        public double getExpressFee() {
            return expressFee;
        }

        public void setExpressFee(double expressFee) {
            this.expressFee = expressFee;
        }

        public String getFreeFeeText() {
            return freeFeeText;
        }

        public void setFreeFeeText(String freeFeeText) {
            this.freeFeeText = freeFeeText;
        }

        public String getDiscountPriceText() {
            return discountPriceText;
        }

        public void setDiscountPriceText(String discountPriceText) {
            this.discountPriceText = discountPriceText;
        }

        public String getIntegralDiscountText() {
            return integralDiscountText;
        }

        public void setIntegralDiscountText(String integralDiscountText) {
            this.integralDiscountText = integralDiscountText;
        }

        public String getGovDiscountPriceText() {
            return govDiscountPriceText;
        }

        public void setGovDiscountPriceText(String govDiscountPriceText) {
            this.govDiscountPriceText = govDiscountPriceText;
        }

        public String getGovDiscountPriceDescText() {
            return govDiscountPriceDescText;
        }

        public void setGovDiscountPriceDescText(String govDiscountPriceDescText) {
            this.govDiscountPriceDescText = govDiscountPriceDescText;
        }

        public String getGovDiscountPriceTextTip() {
            return govDiscountPriceTextTip;
        }

        public void setGovDiscountPriceTextTip(String govDiscountPriceTextTip) {
            this.govDiscountPriceTextTip = govDiscountPriceTextTip;
        }

        public String getGovLastPayDescription() {
            return govLastPayDescription;
        }

        public void setGovLastPayDescription(String govLastPayDescription) {
            this.govLastPayDescription = govLastPayDescription;
        }

        public String getShopSubsidyAmountPriceText() {
            return shopSubsidyAmountPriceText;
        }

        public void setShopSubsidyAmountPriceText(String shopSubsidyAmountPriceText) {
            this.shopSubsidyAmountPriceText = shopSubsidyAmountPriceText;
        }

        public String getShopSubsidyAmountPriceDescText() {
            return shopSubsidyAmountPriceDescText;
        }

        public void setShopSubsidyAmountPriceDescText(String shopSubsidyAmountPriceDescText) {
            this.shopSubsidyAmountPriceDescText = shopSubsidyAmountPriceDescText;
        }

        public String getPayDescription() {
            return payDescription;
        }

        public void setPayDescription(String payDescription) {
            this.payDescription = payDescription;
        }
    }

    /** The repaired device (tab 2). */
    public static class WxInfoBean {
        /**
         * Every device field is a string, and that includes the prices.
         */
        private String image;
        /**
         * Kept as a String, so leading zeros and every digit survive as received.
         */
        private String imei;
        private String phoneModel;
        private String warrantyStatus;
        /**
         * price, servicePrice, youhuiPrice and totalPrice are four separate strings; totalPrice is
         * not worked out from the other three here.
         */
        private String price;
        private String servicePrice;
        private String youhuiPrice;
        private String totalPrice;
        private String payDescription;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getImei() {
            return imei;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public String getPhoneModel() {
            return phoneModel;
        }

        public void setPhoneModel(String phoneModel) {
            this.phoneModel = phoneModel;
        }

        public String getWarrantyStatus() {
            return warrantyStatus;
        }

        public void setWarrantyStatus(String warrantyStatus) {
            this.warrantyStatus = warrantyStatus;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getServicePrice() {
            return servicePrice;
        }

        public void setServicePrice(String servicePrice) {
            this.servicePrice = servicePrice;
        }

        public String getYouhuiPrice() {
            return youhuiPrice;
        }

        public void setYouhuiPrice(String youhuiPrice) {
            this.youhuiPrice = youhuiPrice;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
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
     * Null until set, so every price line read through it needs a null check first.
     */
    public PayInfoBean getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(PayInfoBean payInfo) {
        this.payInfo = payInfo;
    }

    /**
     * Returns 0 both for an empty order and for one whose count was never set.
     */
    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Returns the stored list, not a copy, or null if it was never set.
     */
    public List<OrderProductBean> getProductList() {
        return productList;
    }

    public void setProductList(List<OrderProductBean> productList) {
        this.productList = productList;
    }

    /**
     * Null until setWxInfo is called.
     */
    public WxInfoBean getWxInfo() {
        return wxInfo;
    }

    public void setWxInfo(WxInfoBean wxInfo) {
        this.wxInfo = wxInfo;
    }
}
