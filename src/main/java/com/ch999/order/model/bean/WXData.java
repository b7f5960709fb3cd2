package com.ch999.order.model.bean;

/**
 * 微信授权返回的用户信息
 */
public class WXData {
    private String unionid;
    private String nickname;
    private String headimgurl;
    private int sex;

    public String getUnionid() {
        return unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public int getSex() {
        return sex;
    }
}
