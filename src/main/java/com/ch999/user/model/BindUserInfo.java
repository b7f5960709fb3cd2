/*
 * Mutable bean describing the user's QQ and WeChat links. Each has a bound flag plus an open id
 * and a nickname, and WeChat also carries a nested UserWxInfo holding the union id. The flags and
 * the ids are set independently, so nothing here keeps them consistent.
 */
package com.ch999.user.model;

/**
 * The third-party accounts bound to the user: QQ and WeChat, each with its open id and nickname.
 */
public class BindUserInfo {

    private boolean qqBind;

    private String qqopenid;

    private String qqnickname;

    private boolean wxBind;

    private String wxopenid;

    private String wxnickname;

    /**
     * This is null until set, so callers reading the union id check getUserWxInfo first.
     */
    private UserWxInfo userWxInfo;

    public boolean isQqBind() {
        return qqBind;
    }

    public void setQqBind(boolean qqBind) {
        this.qqBind = qqBind;
    }

    public String getQqopenid() {
        return qqopenid;
    }

    public void setQqopenid(String qqopenid) {
        this.qqopenid = qqopenid;
    }

    public String getQqnickname() {
        return qqnickname;
    }

    public void setQqnickname(String qqnickname) {
        this.qqnickname = qqnickname;
    }

    public boolean isWxBind() {
        return wxBind;
    }

    public void setWxBind(boolean wxBind) {
        this.wxBind = wxBind;
    }

    public String getWxopenid() {
        return wxopenid;
    }

    public void setWxopenid(String wxopenid) {
        this.wxopenid = wxopenid;
    }

    public String getWxnickname() {
        return wxnickname;
    }

    public void setWxnickname(String wxnickname) {
        this.wxnickname = wxnickname;
    }

    public UserWxInfo getUserWxInfo() {
        return userWxInfo;
    }

    public void setUserWxInfo(UserWxInfo userWxInfo) {
        this.userWxInfo = userWxInfo;
    }

    /**
     * It is a static nested class, so it can be created and filled without a BindUserInfo
     * instance.
     */
    public static class UserWxInfo {

        private String unionid;

        public String getUnionid() {
            return unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }
    }
}
