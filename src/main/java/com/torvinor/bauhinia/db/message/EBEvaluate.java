package com.torvinor.bauhinia.db.message;

/** Extras of a "evaluate" message. */
public class EBEvaluate extends Text.MsgBodyBean.ExtrasBean {
    /** The prompt shown to the customer, and the dialogue that it asks to evaluate. */
    public String content;
    public String dialogueId;
    public int curState;


    public EBEvaluate() {
        type = "evaluate";
    }
}
