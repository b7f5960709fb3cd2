package com.ch999.order.model.bean;

import java.io.Serializable;

/**
 * 开票须知的一条
 */
public class InvoiceTipEntity implements Serializable {
}
