package com.torvinor.bauhinia.db.message;

/** Extras of a "offline" message. */
public class EBOffline extends Text.MsgBodyBean.ExtrasBean {

    public EBOffline() {
        type = "offline";
    }
}
