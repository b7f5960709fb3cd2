/*
 * A mutable bean for one pay-info row, with every field private and reached through a getter and
 * setter. The amount and colors are strings, so this bean neither formats nor checks them.
 * styleType is a primitive int, so a row sent without it reads as 0.
 */
package com.ch999.order.model.bean;

import java.io.Serializable;

/**
 * 订单详情的一行支付信息：标题和提示，金额（styleType 0 为“¥”，1 为抵扣“-¥”）及颜色，可点击时的链接
 */
public class OrderPayInfoItemBean implements Serializable {
    private String title;
    private String titleTip;
    private String titleTipColor;
    /**
     * This class gives no meaning to any value other than 0 and 1.
     */
    private int styleType;
    private String priceText;
    private String priceTextColor;
    /**
     * May be null; nothing in this class marks a row as clickable except this string.
     */
    private String link;

    public String getTitle() {
        return title;
    }

    public String getTitleTip() {
        return titleTip;
    }

    public String getTitleTipColor() {
        return titleTipColor;
    }

    public int getStyleType() {
        return styleType;
    }

    public String getPriceText() {
        return priceText;
    }

    public String getPriceTextColor() {
        return priceTextColor;
    }

    public String getLink() {
        return link;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleTip(String titleTip) {
        this.titleTip = titleTip;
    }

    public void setTitleTipColor(String titleTipColor) {
        this.titleTipColor = titleTipColor;
    }

    public void setStyleType(int styleType) {
        this.styleType = styleType;
    }

    public void setPriceText(String priceText) {
        this.priceText = priceText;
    }

    public void setPriceTextColor(String priceTextColor) {
        this.priceTextColor = priceTextColor;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
