/*
 * A flat holder for one product row, with no logic. Every field except count is a string and stays
 * null until set. The raw price and its display text are kept side by side, and each product also
 * carries its own order id and code.
 */
package com.ch999.payment.model.bean;

/** One product of an order shown on the pay page. */
public class OrderProductBean {
    private String image;
    private String name;
    private String specifications;
    private String config;
    /**
     * Two forms of the price are set independently; nothing keeps price and priceText in
     * agreement.
     */
    private String price;
    private String priceText;
    /**
     * A primitive int, so an unset count reads 0.
     */
    private int count;
    private String typeName;
    /**
     * These repeat, per product, the same kinds of value as OrderRecordBean, without being tied to
     * that record's values.
     */
    private String orderId;
    private String qrCode;
    private String afterSaleWarranty;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSpecifications() {
        return specifications;
    }

    public void setSpecifications(String specifications) {
        this.specifications = specifications;
    }

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    /**
     * Returned as stored; parsing it to a number is left to the caller.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceText() {
        return priceText;
    }

    public void setPriceText(String priceText) {
        this.priceText = priceText;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getAfterSaleWarranty() {
        return afterSaleWarranty;
    }

    public void setAfterSaleWarranty(String afterSaleWarranty) {
        this.afterSaleWarranty = afterSaleWarranty;
    }
}

