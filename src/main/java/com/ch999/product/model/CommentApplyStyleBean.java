package com.ch999.product.model;

/**
 * One row of a comment's reply page: style 0 the comment itself, any other style a reply; object
 * is the row's ReviewReplyBean.ListBean.
 */
public class CommentApplyStyleBean {
    private int style;
    private Object object;

    public CommentApplyStyleBean(int style, Object object) {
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
