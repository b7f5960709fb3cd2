/*
 * Holds the detail of one invoice as mutable fields with paired getters and setters. Order number,
 * amount and tax number are strings, so no arithmetic or format check happens here. invoiceType is
 * the only numeric field and uses the same codes as InvoiceData.invoiceType.
 */
package com.ch999.order.model.bean;

import java.io.Serializable;

/**
 * 一张发票的详情
 */
public class InvoiceDetailBean implements Serializable {
    /** 订单号 */
    private String subId;
    /** 3 为电子发票，其他为纸质发票 */
    private int invoiceType;
    /**
     * Status label as text; the class only stores it, so any wording or colouring by status is up
     * to the screen.
     */
    private String statusName;
    /** 发票抬头 */
    private String title;
    /** 纳税人识别号 */
    private String taxNumber;
    /** 发票金额 */
    private String price;
    /** 申请时填的接收邮箱 */
    private String email;

    public String getSubId() {
        return subId;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
