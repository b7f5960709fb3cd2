package com.ch999.cart.model;

/** One cart and its selected basket ids, as sent to order/queryCartActivePriceInfo. */
public class CartInfo {
    private String cartId;
    private String cartGroupType;
    private String basketIds;

    public CartInfo(String cartId, String cartGroupType, String basketIds) {
        this.cartId = cartId;
        this.cartGroupType = cartGroupType;
        this.basketIds = basketIds;
    }
}
