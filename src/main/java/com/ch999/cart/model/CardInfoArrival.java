package com.ch999.cart.model;

import java.util.List;

/** One cart's arrival totals. */
public class CardInfoArrival {
    private String cartId;

    public String getCartId() {
        return cartId;
    }

    private String totalPrice;

    public String getTotalPrice() {
        return totalPrice;
    }

    private String economize;

    public String getEconomize() {
        return economize;
    }

    private List<BasketsBean> baskets;

    public List<BasketsBean> getBaskets() {
        return baskets;
    }

}
