/*
 * Holds one invoice title as mutable fields with paired accessors, so a form can fill the object
 * and the same object can be sent back on save. kind chooses between personal and company. No
 * method ties the company fields to kind, so a personal title can still carry values in them.
 */
package com.ch999.order.model.bean;

import java.io.Serializable;

/**
 * 一个发票抬头，字段名同保存时所发（OrderInvoiceRequest.saveInvoiceTitle）
 */
public class InvoiceRiseData implements Serializable {
    /**
     * Left at the int default of 0 until something sets it.
     */
    private int id;
    /** 1 个人，2 单位 */
    private int kind;
    private String name;
    /** 纳税人识别号 */
    private String creditCode;
    private String companyAddress;
    /** 银行账号 */
    private String companyBank;
    /** 开户银行 */
    private String companyBankName;
    /**
     * Phone, email and the other contact strings are stored as given, with no format validation.
     */
    private String companyPhone;
    private String receiveEmail;
    /** 收票手机 */
    private String phone;
    /** 默认抬头 */
    private boolean defaultTitle;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getCompanyBank() {
        return companyBank;
    }

    public void setCompanyBank(String companyBank) {
        this.companyBank = companyBank;
    }

    public String getCompanyBankName() {
        return companyBankName;
    }

    public void setCompanyBankName(String companyBankName) {
        this.companyBankName = companyBankName;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
    }

    public String getReceiveEmail() {
        return receiveEmail;
    }

    public void setReceiveEmail(String receiveEmail) {
        this.receiveEmail = receiveEmail;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Uses the is- prefix for the boolean, matching bean naming, so tools that map by bean
     * properties see it as defaultTitle.
     */
    public boolean isDefaultTitle() {
        return defaultTitle;
    }

    public void setDefaultTitle(boolean defaultTitle) {
        this.defaultTitle = defaultTitle;
    }
}
