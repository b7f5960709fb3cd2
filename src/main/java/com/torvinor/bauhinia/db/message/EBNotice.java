package com.torvinor.bauhinia.db.message;

/** Extras of a "notice" message. */
public class EBNotice extends Text.MsgBodyBean.ExtrasBean {
    public String content;

    public EBNotice() {
        type = "notice";
    }
}
