package com.ch999.jiujibase.data;

/**
 * The marks fetched for one product (by ppid): the corner tag shown in front of its title.
 */
public class ProductMainImageMarkBean {
    private String ppid;
    private ProductAdItemBean productTitleCorner;

    public String getPpid() {
        return ppid;
    }

    public ProductAdItemBean getProductTitleCorner() {
        return productTitleCorner;
    }
}
