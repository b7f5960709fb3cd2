package com.torvinor.bauhinia.db.message;

/** Extras of a "text" message. */
public class EBText extends Text.MsgBodyBean.ExtrasBean {
    public String content;

    public EBText() {
        type = "text";
    }
}
