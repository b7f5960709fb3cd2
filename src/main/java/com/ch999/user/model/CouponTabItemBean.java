package com.ch999.user.model;

/**
 * One tab of the coupon screen: its title, its type and how many coupons it holds.
 */
public class CouponTabItemBean {

    private String title;

    private int type;

    private int count;

    public CouponTabItemBean(String title, int type) {
        this.title = title;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
