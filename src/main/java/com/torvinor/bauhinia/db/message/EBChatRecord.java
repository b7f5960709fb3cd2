package com.torvinor.bauhinia.db.message;

/** Extras of a "chatRecord" message. */
public class EBChatRecord extends Text.MsgBodyBean.ExtrasBean {

    public EBChatRecord() {
        type = "chatRecord";
    }
}
