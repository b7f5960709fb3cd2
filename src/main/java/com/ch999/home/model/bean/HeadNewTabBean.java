package com.ch999.home.model.bean;

/**
 * A news tab of the home page: the news categories it lists and the page of them last loaded.
 */
public class HeadNewTabBean {
    private String cateIds;
    private int current;

    public String getCateIds() {
        return cateIds;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }
}
