package com.ch999.product.data;

/**
 * One row of the flat category list: its style (4473924 a category without children, 4473925 one
 * with children, 4473926 a child) and the category bean it shows.
 */
public class MoreCateStyleBean {

    private final int style;
    private final Object object;

    public MoreCateStyleBean(int style, Object object) {
        this.style = style;
        this.object = object;
    }

    public int getStyle() {
        return style;
    }

    public Object getObject() {
        return object;
    }
}
