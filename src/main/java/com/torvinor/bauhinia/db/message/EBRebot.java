package com.torvinor.bauhinia.db.message;

/**
 * Extras of a "rebot" message: what the customer picked in the bot's menu, its id, its text and
 * which kind of pick it was.
 */
public class EBRebot extends Text.MsgBodyBean.ExtrasBean {
    public String id;
    public String text;
    public int kind;

    public EBRebot() {
        type = "rebot";
    }

    public EBRebot(String id, String text, int kind) {
        this();
        this.id = id;
        this.text = text;
        this.kind = kind;
    }
}
