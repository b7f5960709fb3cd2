package com.torvinor.bauhinia.db.message;

/** Extras of a "productReadySend" message. */
public class EBProductReadySend extends Text.MsgBodyBean.ExtrasBean {

    public EBProductReadySend() {
        type = "productReadySend";
    }
}
