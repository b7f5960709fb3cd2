/*
 * Holds a product card's fields as plain public fields; the constructor sets the inherited type
 * tag to productReadySend.
 */
package com.torvinor.bauhinia.db.message;

/** Extras of a "productReadySend" message. */
public class EBProductReadySend extends Text.MsgBodyBean.ExtrasBean {
    public long ppid;
    public String name;
    public String imagePath;
    public String price;
    public int productType;
    public String link;


    public EBProductReadySend() {
        type = "productReadySend";
    }
}
