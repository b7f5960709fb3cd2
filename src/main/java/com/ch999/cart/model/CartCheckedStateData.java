package com.ch999.cart.model;

import io.realm.RealmObject;

/** The selected state of one cart product, kept on the device between loads. */
public class CartCheckedStateData extends RealmObject {
    private int basketId;
    private boolean defaultSelected;

    public int getBasketId() {
        return basketId;
    }

    public void setBasketId(int basketId) {
        this.basketId = basketId;
    }

    public boolean isDefaultSelected() {
        return defaultSelected;
    }

    public void setDefaultSelected(boolean defaultSelected) {
        this.defaultSelected = defaultSelected;
    }
}
