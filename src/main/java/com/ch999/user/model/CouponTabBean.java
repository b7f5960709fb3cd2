package com.ch999.user.model;

import java.util.List;

/**
 * The coupon counts of the user, one item a tab type.
 */
public class CouponTabBean {

    private List<CouponTabItemBean> maCount;

    public List<CouponTabItemBean> getMaCount() {
        return maCount;
    }

    public void setMaCount(List<CouponTabItemBean> maCount) {
        this.maCount = maCount;
    }
}
