package com.ch999.jiujibase.data;

/**
 * The best-discount state of one product (by ppid): the status text with its colours, and the
 * price after coupons.
 */
public class ProductBestDiscountBean {
    private String ppid;
    private String text;
    private String color = "";
    private double alpha = 1.0;
    private String startColor;
    private String endColor;
    private String postCouponPrice;

    public String getPpid() {
        return ppid;
    }

    public void setPpid(String ppid) {
        this.ppid = ppid;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public double getAlpha() {
        return alpha;
    }

    public void setAlpha(double alpha) {
        this.alpha = alpha;
    }

    public String getStartColor() {
        return startColor;
    }

    public void setStartColor(String startColor) {
        this.startColor = startColor;
    }

    public String getEndColor() {
        return endColor;
    }

    public void setEndColor(String endColor) {
        this.endColor = endColor;
    }

    public String getPostCouponPrice() {
        return postCouponPrice;
    }

    public void setPostCouponPrice(String postCouponPrice) {
        this.postCouponPrice = postCouponPrice;
    }
}
