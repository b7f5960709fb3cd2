package com.ch999.order.model.bean;

import java.io.Serializable;

/**
 * 申请开票的结果
 */
public class InvoiceApplyResultBean implements Serializable {
}
