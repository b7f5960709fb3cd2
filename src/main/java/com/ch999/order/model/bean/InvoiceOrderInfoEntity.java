/*
 * Carries one URL with a getter only, so it is read-only through its API.
 */
package com.ch999.order.model.bean;

import java.io.Serializable;

/**
 * 订单可开发票的查询结果：开票页面的链接
 */
public class InvoiceOrderInfoEntity implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
