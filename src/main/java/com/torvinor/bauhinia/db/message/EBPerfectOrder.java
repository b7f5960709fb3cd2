package com.torvinor.bauhinia.db.message;

/** Extras of a "perfectOrder" message. */
public class EBPerfectOrder extends Text.MsgBodyBean.ExtrasBean {

    public EBPerfectOrder() {
        type = "perfectOrder";
    }
}
