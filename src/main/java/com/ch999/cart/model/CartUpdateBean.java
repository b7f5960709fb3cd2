/*
 * Holds a flag and a message for a toast after a count change; they start as false and null.
 */
package com.ch999.cart.model;

/** The answer to a count change (tmpBasket/update). */
public class CartUpdateBean {
    private boolean needToast;
    private String toastMsg;

    public boolean getNeedToast() {
        return needToast;
    }

    public void setNeedToast(boolean needToast) {
        this.needToast = needToast;
    }

    public String getToastMsg() {
        return toastMsg;
    }

    public void setToastMsg(String toastMsg) {
        this.toastMsg = toastMsg;
    }
}
