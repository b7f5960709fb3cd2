package com.torvinor.bauhinia.db.message;

/** Extras of a "fastMenu" message. */
public class EBFastMenu extends Text.MsgBodyBean.ExtrasBean {

    public EBFastMenu() {
        type = "fastMenu";
    }
}
