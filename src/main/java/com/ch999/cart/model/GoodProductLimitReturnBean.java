package com.ch999.cart.model;

/** Whether the user may buy only with the good-product limit agreed, with its text and rule link. */
public class GoodProductLimitReturnBean {
    private boolean black;
    private String content;
    private String ruleTitle;
    private String ruleLink;

    public boolean isBlack() {
        return black;
    }

    public void setBlack(boolean black) {
        this.black = black;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRuleTitle() {
        return ruleTitle;
    }

    public void setRuleTitle(String ruleTitle) {
        this.ruleTitle = ruleTitle;
    }

    public String getRuleLink() {
        return ruleLink;
    }

    public void setRuleLink(String ruleLink) {
        this.ruleLink = ruleLink;
    }
}
