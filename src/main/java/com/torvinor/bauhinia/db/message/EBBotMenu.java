package com.torvinor.bauhinia.db.message;

/** Extras of a "botMenu" message. */
public class EBBotMenu extends Text.MsgBodyBean.ExtrasBean {

    public EBBotMenu() {
        type = "botMenu";
    }
}
