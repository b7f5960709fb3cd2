package com.torvinor.bauhinia.db.message;

/** Extras of a "caiwuApply" message. */
public class EBExpenseBills extends Text.MsgBodyBean.ExtrasBean {

    public EBExpenseBills() {
        type = "caiwuApply";
    }
}
