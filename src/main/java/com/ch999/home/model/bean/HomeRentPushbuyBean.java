package com.ch999.home.model.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;

/**
 * The content of the rent floor (style 39).
 */
public class HomeRentPushbuyBean {

    /** Null when the content is empty or can't be read, which leaves the floor empty. */
    public static HomeRentPushbuyBean getBean(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GsonUtils.fromJson(json, HomeRentPushbuyBean.class);
        } catch (Exception e) {
            return null;
        }
    }
}
