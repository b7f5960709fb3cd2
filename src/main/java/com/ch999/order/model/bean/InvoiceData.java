package com.ch999.order.model.bean;

import java.io.Serializable;

/**
 * 电子发票列表中的一张发票
 */
public class InvoiceData implements Serializable {
    private int id;
    /** 3 为电子发票，其他为纸质发票 */
    private int invoiceType;
    private String statusName;
    private String name;
    private String kindName;
    private String price;
    private String date;

    public int getId() {
        return id;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getName() {
        return name;
    }

    public String getKindName() {
        return kindName;
    }

    public String getPrice() {
        return price;
    }

    public String getDate() {
        return date;
    }
}
