package com.torvinor.bauhinia.db.message;

/** Extras of a "bot" message. */
public class EBBot extends Text.MsgBodyBean.ExtrasBean {
    public String content;

    public EBBot() {
        type = "bot";
    }
}
