package com.torvinor.bauhinia.db.message;

/** Extras of a "voice" message. */
public class EBVoice extends Text.MsgBodyBean.ExtrasBean {
    public String src;
    public int duration;
    public long size;

    public EBVoice() {
        type = "voice";
    }
}
