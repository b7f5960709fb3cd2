package com.torvinor.bauhinia.db.message;

/** Extras of a "order" message. */
public class EBOrder extends Text.MsgBodyBean.ExtrasBean {
    public String orderId;

    public EBOrder() {
        type = "order";
    }
}
