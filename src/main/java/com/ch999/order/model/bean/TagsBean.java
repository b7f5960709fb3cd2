/*
 * An evaluation tag. id and name are read-only, and select is the only field with a setter, so it
 * is the only field that changes after the tag arrives.
 */
package com.ch999.order.model.bean;

import java.io.Serializable;

/**
 * 评价标签：id、文字，以及用户是否选中
 */
public class TagsBean implements Serializable {
    private int id;
    private String name;
    private boolean select;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
