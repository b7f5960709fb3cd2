/*
 * Holds one cost row as strings behind plain getters and setters that do no parsing or checks. Any
 * field not set reads as null.
 */
package com.ch999.product.data;

/** One stock unit's cost: its area, stock id (mkcId), cost (price), SO price and date in stock. */
public class ProDetailCostPriceItem {
    private String area;
    private String mkcId;
    /**
     * price and soPrice are separate values, both kept as text. Any arithmetic on them needs
     * parsing first.
     */
    private String price;
    private String soPrice;
    /**
     * Stored as a string, not a parsed date.
     */
    private String inStockTime;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getMkcId() {
        return mkcId;
    }

    public void setMkcId(String mkcId) {
        this.mkcId = mkcId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSoPrice() {
        return soPrice;
    }

    public void setSoPrice(String soPrice) {
        this.soPrice = soPrice;
    }

    public String getInStockTime() {
        return inStockTime;
    }

    public void setInStockTime(String inStockTime) {
        this.inStockTime = inStockTime;
    }
}
