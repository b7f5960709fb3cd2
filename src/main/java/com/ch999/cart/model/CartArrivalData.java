/*
 * Bundles the per-cart CardInfoArrival list with a DiscountDetailBean and a BottomSuspensionData,
 * each held by reference behind plain getters and setters; no field has an initializer, so each is
 * null until set.
 */
package com.ch999.cart.model;

import com.ch999.jiujibase.data.BottomSuspensionData;

import java.util.List;

/** The prices of the selected products once each cart's activities are counted. */
public class CartArrivalData {
    private List<CardInfoArrival> cartList;
    private DiscountDetailBean discountDetail;
    private BottomSuspensionData bottomSuspension;

    public List<CardInfoArrival> getCartList() {
        return cartList;
    }

    /**
     * Stores the given list reference; callers reading getCartList must allow for null.
     */
    public void setCartList(List<CardInfoArrival> cartList) {
        this.cartList = cartList;
    }

    public DiscountDetailBean getDiscountDetail() {
        return discountDetail;
    }

    public void setDiscountDetail(DiscountDetailBean discountDetail) {
        this.discountDetail = discountDetail;
    }

    public BottomSuspensionData getBottomSuspension() {
        return bottomSuspension;
    }

    public void setBottomSuspension(BottomSuspensionData bottomSuspension) {
        this.bottomSuspension = bottomSuspension;
    }
}
