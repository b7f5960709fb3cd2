package com.ch999.cart.model;

/** Whether a trade-in order was made with the new order, and where it is shown. */
public class SubStatusByNewSubId {
    private boolean hasRecoverSubId;
    private String recoverOrderInfoLink;

    public boolean getHasRecoverSubId() {
        return hasRecoverSubId;
    }

    public void setHasRecoverSubId(boolean hasRecoverSubId) {
        this.hasRecoverSubId = hasRecoverSubId;
    }

    public String getRecoverOrderInfoLink() {
        return recoverOrderInfoLink;
    }

    public void setRecoverOrderInfoLink(String recoverOrderInfoLink) {
        this.recoverOrderInfoLink = recoverOrderInfoLink;
    }
}
