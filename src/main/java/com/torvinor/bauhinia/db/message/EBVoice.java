package com.torvinor.bauhinia.db.message;

/** Extras of a "voice" message. */
public class EBVoice extends Text.MsgBodyBean.ExtrasBean {
    public String src;

    public EBVoice() {
        type = "voice";
    }
}
