/*
 * Holds a bargain floor's more-link title and link, its title image and its list of bargain
 * products. It is built either from JSON through Gson or field by field through its setters.
 */
package com.ch999.home.model.bean;

import com.blankj.utilcode.util.GsonUtils;

import java.util.List;

import org.json.JSONObject;

/**
 * @description 砍价
 */

public class MyBargainModelBean{
    private String moreTitle;
    private String moreLink;
    private String titleImage;
    private List<BargainProductBean> myBargainList;

    /**
     * Gson fills fields whose names match the object's keys, and absent keys leave fields null. A
     * null argument throws on toString.
     */
    public static MyBargainModelBean getBean(JSONObject o){
        return GsonUtils.fromJson(o.toString(),MyBargainModelBean.class);
    }

    public String getMoreLink() {
        return moreLink;
    }

    public String getMoreTitle() {
        return moreTitle;
    }

    public List<BargainProductBean> getMyBargainList() {
        return myBargainList;
    }

    public String getTitleImage() {
        return titleImage;
    }

    public void setMoreLink(String moreLink) {
        this.moreLink = moreLink;
    }

    public void setMoreTitle(String moreTitle) {
        this.moreTitle = moreTitle;
    }

    public void setMyBargainList(List<BargainProductBean> myBargainList) {
        this.myBargainList = myBargainList;
    }

    public void setTitleImage(String titleImage) {
        this.titleImage = titleImage;
    }
}
