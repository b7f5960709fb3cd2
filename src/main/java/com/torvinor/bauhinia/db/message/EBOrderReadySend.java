package com.torvinor.bauhinia.db.message;

/** Extras of a "orderReadySend" message. */
public class EBOrderReadySend extends Text.MsgBodyBean.ExtrasBean {

    public EBOrderReadySend() {
        type = "orderReadySend";
    }
}
