package com.ch999.home.model.bean;

/**
 * The answer of the bargain check: whether the user may start the bargain, else the page to open.
 */
public class BargainResultBean {
    private boolean status;
    private String link;

    public boolean isStatus() {
        return status;
    }

    public String getLink() {
        return link;
    }
}
