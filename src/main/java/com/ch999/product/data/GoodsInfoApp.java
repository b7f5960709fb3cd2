package com.ch999.product.data;

/**
 * A demo machine's product as the show screen shows it: its name, price and configuration.
 */
public class GoodsInfoApp {
    private String productName;
    private String price;
    private String config;

    public String getProductName() {
        return productName;
    }

    public String getPrice() {
        return price;
    }

    public String getConfig() {
        return config;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setConfig(String config) {
        this.config = config;
    }
}
