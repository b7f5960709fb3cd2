/*
 * Read-only holder for a token, an open id and a subscribe date, all kept as strings with getters
 * only.
 */
package com.ch999.order.model.bean;

/**
 * 用户关注公众号的信息：领取红包时一并提交
 */
public class AttentData {
    private String token;
    private String openID;
    private String subscribeDate;

    public String getToken() {
        return token;
    }

    public String getOpenID() {
        return openID;
    }

    public String getSubscribeDate() {
        return subscribeDate;
    }
}
