package com.ch999.product.data;

/**
 * One block of a category's list: style 0 a sub-category grid, 1 hot products, 2 brands; object is the block's data.
 */
public class CategoryListStyleBean {
    private int style;
    private Object object;

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public CategoryListStyleBean(int style, Object object) {
        this.style = style;
        this.object = object;
    }
}
