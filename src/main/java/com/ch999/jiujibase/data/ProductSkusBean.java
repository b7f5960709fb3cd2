package com.ch999.jiujibase.data;

/**
 * One SKU of a product with its stock state (5: backorder, -1: sold out).
 */
public class ProductSkusBean {
    private int ppid;
    private int stockStatus;

    public int getPpid() {
        return ppid;
    }

    public void setPpid(int ppid) {
        this.ppid = ppid;
    }

    public int getStockStatus() {
        return stockStatus;
    }

    public void setStockStatus(int stockStatus) {
        this.stockStatus = stockStatus;
    }
}
