package com.torvinor.bauhinia.db.message;

/** Extras of a "video" message. */
public class EBVideo extends Text.MsgBodyBean.ExtrasBean {
    public String src;

    public EBVideo() {
        type = "video";
    }
}
