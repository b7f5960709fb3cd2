package com.torvinor.bauhinia.db.message;

/** Extras of a "evaluateNews" message. */
public class EBAppraise extends Text.MsgBodyBean.ExtrasBean {

    public EBAppraise() {
        type = "evaluateNews";
    }
}
