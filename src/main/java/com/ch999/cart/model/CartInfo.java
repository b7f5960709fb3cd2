/*
 * Built through its only constructor with all three values, which setters may change later; basket
 * ids travel as one string, so the caller chooses how several are joined.
 */
package com.ch999.cart.model;

/** One cart and its selected basket ids, as sent to order/queryCartActivePriceInfo. */
public class CartInfo {
    private String cartId;
    private String cartGroupType;
    private String basketIds;

    /**
     * Every value is stored as given, with no check for null or empty.
     */
    public CartInfo(String cartId, String cartGroupType, String basketIds) {
        this.cartId = cartId;
        this.cartGroupType = cartGroupType;
        this.basketIds = basketIds;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getCartGroupType() {
        return cartGroupType;
    }

    public void setCartGroupType(String cartGroupType) {
        this.cartGroupType = cartGroupType;
    }

    public String getBasketIds() {
        return basketIds;
    }

    public void setBasketIds(String basketIds) {
        this.basketIds = basketIds;
    }
}
