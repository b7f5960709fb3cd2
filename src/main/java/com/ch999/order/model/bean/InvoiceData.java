/*
 * Holds one invoice row as mutable fields with paired getters and setters; invoiceType decides
 * electronic versus paper, and the other fields are strings shown as delivered.
 */
package com.ch999.order.model.bean;

import java.io.Serializable;

/**
 * 电子发票列表中的一张发票
 */
public class InvoiceData implements Serializable {
    private int id;
    /** 3 为电子发票，其他为纸质发票 */
    private int invoiceType;
    /**
     * Status label as text; no enumeration backs it.
     */
    private String statusName;
    private String name;
    private String kindName;
    /**
     * The amount is kept as a String, so it is displayed as given and is not parsed or rounded
     * here.
     */
    private String price;
    /**
     * Date as plain text; this class enforces no format.
     */
    private String date;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKindName() {
        return kindName;
    }

    public void setKindName(String kindName) {
        this.kindName = kindName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
