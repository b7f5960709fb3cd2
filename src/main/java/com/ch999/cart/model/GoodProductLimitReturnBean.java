package com.ch999.cart.model;

/** Whether the user may buy only with the good-product limit agreed, with its text and rule link. */
public class GoodProductLimitReturnBean {
    private boolean black;

    public boolean isBlack() {
        return black;
    }

    private String content;

    public String getContent() {
        return content;
    }

    private String ruleTitle;

    public String getRuleTitle() {
        return ruleTitle;
    }

    private String ruleLink;

    public String getRuleLink() {
        return ruleLink;
    }

}
