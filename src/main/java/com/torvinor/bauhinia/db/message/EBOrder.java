/*
 * Extras of an order message: the order's id and its type, under the type "order".
 */
package com.torvinor.bauhinia.db.message;

/** Extras of a "order" message. */
public class EBOrder extends Text.MsgBodyBean.ExtrasBean {
    public String orderId;
    public String orderType;

    public EBOrder() {
        type = "order";
    }

    public EBOrder(long orderId, String orderType) {
        this();
        // The numeric id is kept as text, so 42 becomes "42".
        this.orderId = String.valueOf(orderId);
        this.orderType = orderType;
    }
}
