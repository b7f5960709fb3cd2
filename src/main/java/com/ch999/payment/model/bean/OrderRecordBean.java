package com.ch999.payment.model.bean;

/** An order's delivery text and the code that identifies it at the store. */
public class OrderRecordBean {
    private String delivery;
    private String orderId;
    private String qrCode;

    public String getDelivery() {
        return delivery;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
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
}
