package com.torvinor.bauhinia.db.message;

/**
 * Extras of a "rebot" message: what the customer picked in the bot's menu, its id, its text and
 * which kind of pick it was.
 */
public class EBRebot extends Text.MsgBodyBean.ExtrasBean {
    public String id;
    public String text;
    public int kind;
    /** What a pick in the bot's product menu carries: the kind of product answer, the menu layer, the user's city and the product. */
    public Integer productOrderType;
    public String layer;
    public int cityId;
    public Integer ppid;
    public String messageScene;
    public String messageType;
    public String dataId;

    public EBRebot() {
        type = "rebot";
    }

    public EBRebot(String id, String text, int kind) {
        this();
        this.id = id;
        this.text = text;
        this.kind = kind;
    }

    public EBRebot(String id, String text, int kind, Integer productOrderType, String layer, int cityId, Integer ppid) {
        this(id, text, kind);
        this.productOrderType = productOrderType;
        this.layer = layer;
        this.cityId = cityId;
        this.ppid = ppid;
    }
}
