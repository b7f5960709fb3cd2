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

    public EBOrderReadySend() {
        type = "orderReadySend";
    }
}
