package com.ch999.home.model.bean;

/**
 * The best discount of a flash sale (limitbuy/getBestDiscount/v1), one per sale id asked for: its
 * tag and the price after it.
 */
public class LimitBuyBestDiscountBean {
    private int limitBuyId;
    private String discountTag;
    private String onHandPrice;

    public int getLimitBuyId() {
        return limitBuyId;
    }

    public String getDiscountTag() {
        return discountTag;
    }

    public String getOnHandPrice() {
        return onHandPrice;
    }

    public void setLimitBuyId(int limitBuyId) {
        this.limitBuyId = limitBuyId;
    }

    public void setDiscountTag(String discountTag) {
        this.discountTag = discountTag;
    }

    public void setOnHandPrice(String onHandPrice) {
        this.onHandPrice = onHandPrice;
    }
}
