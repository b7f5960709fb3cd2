package com.torvinor.bauhinia.db.message;

/** Extras of a "evaluate" message. */
public class EBEvaluate extends Text.MsgBodyBean.ExtrasBean {

    public EBEvaluate() {
        type = "evaluate";
    }
}
