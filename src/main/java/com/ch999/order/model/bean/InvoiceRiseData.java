package com.ch999.order.model.bean;

import java.io.Serializable;

/**
 * 一个发票抬头
 */
public class InvoiceRiseData implements Serializable {
}
