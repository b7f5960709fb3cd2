/*
 * Pairs a company name with its tax number as two mutable strings; neither is checked or required,
 * so either may be null.
 */
package com.ch999.order.model.bean;

import java.io.Serializable;

/**
 * 按名称查到的开票单位：名称和税号
 */
public class InvoiceCompanyInfoData implements Serializable {
    private String invoicename;
    private String taxnum;

    public String getInvoicename() {
        return invoicename;
    }

    public void setInvoicename(String invoicename) {
        this.invoicename = invoicename;
    }

    public String getTaxnum() {
        return taxnum;
    }

    public void setTaxnum(String taxnum) {
        this.taxnum = taxnum;
    }
}
