package com.torvinor.bauhinia.db.message;

/**
 * Extras of a "orderReadySend" message: an order that the customer may send into the chat, its
 * number, picture, name, type and price.
 */
public class EBOrderReadySend extends Text.MsgBodyBean.ExtrasBean {
    public String id;
    public String image;
    public String name;
    public String orderTypeName;
    public String price;
    public String orderTypeCode;
    public String link;
    /** Whether a tap on the card's send button also removes the ready-to-send cards of this chat. */
    public boolean removeOnClickAction;
    /** The chat the card is shown in, and whether it stands on the customer's side. */
    public long receiver;
    public boolean isOutgoing;

    public EBOrderReadySend() {
        type = "orderReadySend";
    }

    public EBOrderReadySend(String id, String image, String name, String orderTypeCode, String orderTypeName,
                            String price, String link) {
        this();
        this.id = id;
        this.image = image;
        this.name = name;
        this.orderTypeCode = orderTypeCode;
        this.orderTypeName = orderTypeName;
        this.price = price;
        this.link = link;
    }
}
