package com.torvinor.bauhinia.db.message;

/** Extras of a "businessCard" message. */
public class EBBusinessCard extends Text.MsgBodyBean.ExtrasBean {

    public EBBusinessCard() {
        type = "businessCard";
    }
}
