package com.ch999.imjiuji.realm.object;

import com.ch999.jiujibase.util.PririlixCommonUtils;

import io.realm.RealmObject;

/**
 * A product the customer consults about, kept in Realm: id (ppid, or uqid for a browsed one),
 * picture, name, colour, price and its display text, type and link.
 */
public class IMProductDataBean extends RealmObject {
    private int ppid;
    private int uqId;
    private String imagePath;
    private String name;
    private String color;
    private double price;
    private String priceText;
    private int productType;
    private String link;
    private String description;

    public IMProductDataBean() {
    }

    /** A browsed product: priceText is the price already formatted for display, and the price that it reads. */
    public IMProductDataBean(String imagePath, String name, String color, String priceText, int uqId,
                             int productType, String link) {
        this.imagePath = imagePath;
        this.name = name;
        this.color = color;
        this.priceText = priceText;
        this.price = PririlixCommonUtils.parseDoubleSafe(priceText); // no price (empty or no number) reads 0
        this.uqId = uqId;
        this.productType = productType;
        this.link = link;
    }

    public int getPpid() {
        return ppid;
    }

    public void setPpid(int ppid) {
        this.ppid = ppid;
    }

    public int getUqId() {
        return uqId;
    }

    public void setUqId(int uqId) {
        this.uqId = uqId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getPriceText() {
        return priceText;
    }

    public void setPriceText(String priceText) {
        this.priceText = priceText;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
