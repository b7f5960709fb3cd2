package com.ch999.order.model.bean;

import java.io.Serializable;

/**
 * 默认的发票抬头
 */
public class InvoiceRiseDefaultData implements Serializable {
}
