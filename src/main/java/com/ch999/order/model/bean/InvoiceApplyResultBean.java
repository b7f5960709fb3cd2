/*
 * Wraps one string with a plain getter and setter; nothing here parses or checks the text.
 */
package com.ch999.order.model.bean;

import java.io.Serializable;

/**
 * 申请开票的结果；myMsgInfo 为服务端返回的原始文本
 */
public class InvoiceApplyResultBean implements Serializable {
    private String myMsgInfo;

    public String getMyMsgInfo() {
        return myMsgInfo;
    }

    public void setMyMsgInfo(String myMsgInfo) {
        this.myMsgInfo = myMsgInfo;
    }
}
