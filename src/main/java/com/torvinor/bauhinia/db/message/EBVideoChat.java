package com.torvinor.bauhinia.db.message;

/** Extras of a "videoChat" message. */
public class EBVideoChat extends Text.MsgBodyBean.ExtrasBean {

    public EBVideoChat() {
        type = "videoChat";
    }
}
