package com.torvinor.bauhinia.db.message;

/** Extras of a "rebot" message. */
public class EBRebot extends Text.MsgBodyBean.ExtrasBean {

    public EBRebot() {
        type = "rebot";
    }
}
