/*
 * Carries the identifier, area text and share link of one shared cart as three independent
 * strings, each null until its setter runs, with plain accessors that neither validate nor copy.
 */
package com.ch999.cart.model;

/** A shared cart (cartShare/addCartShare, editCartShareArea). */
public class CartShareDateBean {
    private String cartShareId;
    private String areaInfo;
    private String shareUrl;

    public String getCartShareId() {
        return cartShareId;
    }

    public void setCartShareId(String cartShareId) {
        this.cartShareId = cartShareId;
    }

    public String getAreaInfo() {
        return areaInfo;
    }

    public void setAreaInfo(String areaInfo) {
        this.areaInfo = areaInfo;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
