package com.ch999.user.model;

import java.util.List;

/**
 * Coupons the member can exchange for points: whether the section shows, the point balance and
 * the coupons.
 */
public class MemberExchangeCouponBean {

    private boolean status;

    private int point;

    private List<MyCouponListBean.ListBean> exchangeCoupons;

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public List<MyCouponListBean.ListBean> getExchangeCoupons() {
        return exchangeCoupons;
    }

    public void setExchangeCoupons(List<MyCouponListBean.ListBean> exchangeCoupons) {
        this.exchangeCoupons = exchangeCoupons;
    }
}
