package com.ch999.cart.model;

/** The answer to a count change (tmpBasket/update). */
public class CartUpdateBean {
    private boolean needToast;

    private String toastMsg;

    public String getToastMsg() {
        return toastMsg;
    }


    public boolean getNeedToast() {
        return needToast;
    }
}
