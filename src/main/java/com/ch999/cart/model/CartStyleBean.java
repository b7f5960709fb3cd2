/*
 * Wraps one row of the cart list. style picks the row kind from the eight constants below, and
 * object carries that row's data as an untyped Object that readers cast according to style.
 */
package com.ch999.cart.model;

public class CartStyleBean {
    /**
     * 类型 1.可换购、2.无数据、3.推荐商品列表、4.推荐商品标题、5. 购物车列表标题栏、6.有效购物车、7.失效购物车,8.大图广告
     */
    public static final int CART_STYLE_DIY = 1;
    public static final int CART_STYLE_NOCARTS = 2;
    public static final int CART_STYLE_RECOMMEND = 3;
    public static final int CART_STYLE_RECOMMEND_TITLE = 4;
    public static final int CART_STYLE_CARTS_HEADER = 5;
    public static final int CART_STYLE_CARTS_PRODUCT = 6;
    public static final int CART_STYLE_CARTS_PRODUCT_INVALID = 7;
    public static final int CART_STYLE_AD = 8;
    private int style;

    /**
     * Untyped, so calling setStyle alone can leave object holding data meant for another kind of
     * row; change both together.
     */
    private Object object;

    public CartStyleBean(int style, Object object) {
        this.style = style;
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public int getStyle() {
        return style;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setStyle(int style) {
        this.style = style;
    }
}
