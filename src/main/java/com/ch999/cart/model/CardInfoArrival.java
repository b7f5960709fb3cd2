/*
 * Carries one cart's id, total and saving as text, plus one BasketsBean per product;
 * CartArrivalData collects these in its cartList.
 */
package com.ch999.cart.model;

import java.util.List;

/** One cart's arrival totals. */
public class CardInfoArrival {
    private String cartId;
    private String totalPrice;
    private String economize;
    private List<BasketsBean> baskets;

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getEconomize() {
        return economize;
    }

    public void setEconomize(String economize) {
        this.economize = economize;
    }

    public List<BasketsBean> getBaskets() {
        return baskets;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show through
     * getBaskets.
     */
    public void setBaskets(List<BasketsBean> baskets) {
        this.baskets = baskets;
    }
}
