/*
 * Carries one user profile as plain fields whose getters and setters neither check nor convert
 * anything, so absent keys leave the Strings and the list null.
 */
package com.ch999.util;

import java.util.List;

/**
 * A WeChat user's profile, as sns/userinfo answers it.
 */
public class WXData {
    private String openid;
    private String nickname;
    /**
     * Held as an int, not a String, so a profile that lacks it reads as 0 rather than null.
     */
    private int sex;
    private String province;
    private String city;
    private String country;
    private String headimgurl;
    /**
     * Kept apart from openid; both are plain Strings, and the class does not relate them.
     */
    private String unionid;
    private List<String> privilege;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    /**
     * Returns the held list itself, so any change a caller makes to it shows in this object.
     */
    public List<String> getPrivilege() {
        return privilege;
    }

    public void setPrivilege(List<String> privilege) {
        this.privilege = privilege;
    }
}
