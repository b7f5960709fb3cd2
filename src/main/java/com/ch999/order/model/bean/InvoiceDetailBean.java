package com.ch999.order.model.bean;

import java.io.Serializable;

/**
 * 一张发票的详情
 */
public class InvoiceDetailBean implements Serializable {
}
