/*
 * A single mutable keyword, read when a tapped history entry starts a new search.
 */
package com.ch999.order.model.bean;

import java.io.Serializable;

/**
 * 订单搜索的一条历史记录
 */
public class OrderSearchHistoryShowBean implements Serializable {
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
