/*
 * Holds three strings for one basket behind plain getters and setters; nothing parses or checks
 * them, so each stays null until set.
 */
package com.ch999.cart.model;

/** One product's arrival price within a cart. */
public class BasketsBean {
    /**
     * A String, unlike the int basketId of ProductBean, so matching the two needs a conversion.
     */
    private String basketId;
    private String priceText;
    private String realUnitPrice;

    public String getBasketId() {
        return basketId;
    }

    public void setBasketId(String basketId) {
        this.basketId = basketId;
    }

    public String getPriceText() {
        return priceText;
    }

    public void setPriceText(String priceText) {
        this.priceText = priceText;
    }

    public String getRealUnitPrice() {
        return realUnitPrice;
    }

    public void setRealUnitPrice(String realUnitPrice) {
        this.realUnitPrice = realUnitPrice;
    }
}
