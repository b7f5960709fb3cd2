package com.ch999.cart.model;

/** One product's arrival price within a cart. */
public class BasketsBean {
    private String basketId;

    public String getBasketId() {
        return basketId;
    }

    private String priceText;

    public String getPriceText() {
        return priceText;
    }

    private String realUnitPrice;

    public String getRealUnitPrice() {
        return realUnitPrice;
    }

}
