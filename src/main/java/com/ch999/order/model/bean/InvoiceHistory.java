package com.ch999.order.model.bean;

import java.io.Serializable;

/**
 * 开票记录的一页
 */
public class InvoiceHistory implements Serializable {
}
