/*
 * Carries one ranked product's fields, all as strings, through plain getters and setters that do
 * no parsing.
 */
package com.ch999.product.data;

/**
 * One ranked product of the rank board.
 */
public class LeaderProDetail {
    private String ppid;
    private String productName;
    private String imgPath;
    /**
     * Kept as ready text rather than a count, so it is shown as given.
     */
    private String buyNumText;

    public String getPpid() {
        return ppid;
    }

    public void setPpid(String ppid) {
        this.ppid = ppid;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getBuyNumText() {
        return buyNumText;
    }

    public void setBuyNumText(String buyNumText) {
        this.buyNumText = buyNumText;
    }
}
