/*
 * Carries the confirmed order's subsidy figures, display colors, store-button settings and
 * payment-mode flags as independent mutable fields. No method derives one field from another, so
 * prices, ratio and cap arrive already computed as text. The boolean flags are read through
 * get-prefixed getters.
 */
package com.ch999.cart.model;

import com.google.gson.JsonObject;

/**
 * The government subsidy on the confirmed order: the price and the subsidy rules it is computed
 * from, and how the price block and its store button look.
 */
public class GovInfoSubsidyData {
    /**
     * A primitive boolean, so an unset value reads as false, unlike the nullable Boolean in
     * DiscountDetailBean.GovInfoBean.
     */
    private boolean haveGov;
    private String price;
    /**
     * Stored as a bare int with no named constants here; it is 0 when unset.
     */
    private int priceType;
    private String totalShopSubsidyAmount;
    /**
     * Ratio and cap are strings, so arithmetic needs parsing, and a null or non-numeric value
     * makes that parse throw.
     */
    private String subsidyRatio;
    private String maxSubsidyPrice;
    private String govPrice;
    /**
     * Colors are strings stored unparsed; converting them is left to the code that reads them.
     */
    private String textColor;
    /**
     * Kept as a raw Gson JsonObject, so this class fixes none of its keys; the getter returns the
     * same object the setter received, and changes to it show through both.
     */
    private JsonObject productDiscountDescription;
    /**
     * needToShopBtn, onlinePay and canOnlineGov are independent flags, and nothing here keeps them
     * consistent with each other or with the tips texts.
     */
    private boolean needToShopBtn;
    private String buttonText;
    private String buttonTextColor;
    private String buttonBgColor;
    private boolean onlinePay;
    private boolean canOnlineGov;
    private String onlinePayTips;
    private String shopPayTips;

    public boolean getHaveGov() {
        return haveGov;
    }

    public boolean getNeedToShopBtn() {
        return needToShopBtn;
    }

    public boolean getOnlinePay() {
        return onlinePay;
    }

    public boolean getCanOnlineGov() {
        return canOnlineGov;
    }

    public void setHaveGov(boolean haveGov) {
        this.haveGov = haveGov;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public String getTotalShopSubsidyAmount() {
        return totalShopSubsidyAmount;
    }

    public void setTotalShopSubsidyAmount(String totalShopSubsidyAmount) {
        this.totalShopSubsidyAmount = totalShopSubsidyAmount;
    }

    public String getSubsidyRatio() {
        return subsidyRatio;
    }

    public void setSubsidyRatio(String subsidyRatio) {
        this.subsidyRatio = subsidyRatio;
    }

    public String getMaxSubsidyPrice() {
        return maxSubsidyPrice;
    }

    public void setMaxSubsidyPrice(String maxSubsidyPrice) {
        this.maxSubsidyPrice = maxSubsidyPrice;
    }

    public String getGovPrice() {
        return govPrice;
    }

    public void setGovPrice(String govPrice) {
        this.govPrice = govPrice;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public JsonObject getProductDiscountDescription() {
        return productDiscountDescription;
    }

    public void setProductDiscountDescription(JsonObject productDiscountDescription) {
        this.productDiscountDescription = productDiscountDescription;
    }

    public void setNeedToShopBtn(boolean needToShopBtn) {
        this.needToShopBtn = needToShopBtn;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getButtonTextColor() {
        return buttonTextColor;
    }

    public void setButtonTextColor(String buttonTextColor) {
        this.buttonTextColor = buttonTextColor;
    }

    public String getButtonBgColor() {
        return buttonBgColor;
    }

    public void setButtonBgColor(String buttonBgColor) {
        this.buttonBgColor = buttonBgColor;
    }

    public void setOnlinePay(boolean onlinePay) {
        this.onlinePay = onlinePay;
    }

    public void setCanOnlineGov(boolean canOnlineGov) {
        this.canOnlineGov = canOnlineGov;
    }

    public String getOnlinePayTips() {
        return onlinePayTips;
    }

    public void setOnlinePayTips(String onlinePayTips) {
        this.onlinePayTips = onlinePayTips;
    }

    public String getShopPayTips() {
        return shopPayTips;
    }

    public void setShopPayTips(String shopPayTips) {
        this.shopPayTips = shopPayTips;
    }
}
