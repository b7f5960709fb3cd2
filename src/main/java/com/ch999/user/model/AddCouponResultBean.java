package com.ch999.user.model;

/**
 * Result of adding a coupon by its code: the message shown, the dialog's button and the code.
 */
public class AddCouponResultBean {

    private String msg;

    private String buttonText;

    private String buttonLink;

    private String myCode;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getButtonLink() {
        return buttonLink;
    }

    public void setButtonLink(String buttonLink) {
        this.buttonLink = buttonLink;
    }

    public String getMyCode() {
        return myCode;
    }

    public void setMyCode(String myCode) {
        this.myCode = myCode;
    }
}
