package com.torvinor.bauhinia.db.message;

/** Extras of a "audioChat" message. */
public class EBAudioChat extends Text.MsgBodyBean.ExtrasBean {

    public EBAudioChat() {
        type = "audioChat";
    }
}
