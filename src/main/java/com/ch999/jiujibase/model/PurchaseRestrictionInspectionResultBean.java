package com.ch999.jiujibase.model;

/**
 * The answer of a purchase-restriction check: state 0 lets the order on, 1 asks the user to
 * confirm the message, 2 only shows it.
 */
public class PurchaseRestrictionInspectionResultBean {
    private int state;
    private String message;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }
}
