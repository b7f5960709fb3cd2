package com.ch999.jiujibase.data;

import com.ch999.product.data.MainImageMarkBO;
import com.ch999.product.data.ProductImageMarkBeanNew.MainImageTemplateProductVo;

/**
 * The marks fetched for one product (by ppid): the corner tag shown in front of its title, the
 * main image's template and mark, and the prices that the mark shows.
 */
public final class ProductMainImageMarkBean {
    private String ppid;
    private ProductAdItemBean productTitleCorner;
    private MainImageTemplateProductVo mainImageTemplate;
    private MainImageMarkBO mainImageMarkBO;
    private String areaPrice;
    private String onHandPrice;

    public String getPpid() {
        return ppid;
    }

    public ProductAdItemBean getProductTitleCorner() {
        return productTitleCorner;
    }

    public MainImageTemplateProductVo getMainImageTemplate() {
        return mainImageTemplate;
    }

    public MainImageMarkBO getMainImageMarkBO() {
        return mainImageMarkBO;
    }

    public String getAreaPrice() {
        return areaPrice;
    }

    public String getOnHandPrice() {
        return onHandPrice;
    }
}
