package com.ch999.user.model;

/**
 * The account that user/reLoginInfo/v1 offers to sign in again with.
 */
public class ReLoginInfo {
    private String mobile;
    private String userface;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUserface() {
        return userface;
    }

    public void setUserface(String userface) {
        this.userface = userface;
    }
}
