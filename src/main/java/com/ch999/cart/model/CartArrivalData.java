package com.ch999.cart.model;

import com.ch999.jiujibase.data.BottomSuspensionData;

import java.util.List;

/** The prices of the selected products once each cart's activities are counted. */
public class CartArrivalData {
    private List<CardInfoArrival> cartList;

    public List<CardInfoArrival> getCartList() {
        return cartList;
    }

    private DiscountDetailBean discountDetail;

    public DiscountDetailBean getDiscountDetail() {
        return discountDetail;
    }

    private BottomSuspensionData bottomSuspension;

    public BottomSuspensionData getBottomSuspension() {
        return bottomSuspension;
    }

}
