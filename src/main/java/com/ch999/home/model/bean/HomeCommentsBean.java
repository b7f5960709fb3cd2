package com.ch999.home.model.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;

/**
 * The shopping comments of the floors answer (key "comments"), shown on the comment floor
 * (style 18).
 */
public class HomeCommentsBean {

    /** Null when the text is empty or can't be read. */
    public static HomeCommentsBean getBean(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GsonUtils.fromJson(json, HomeCommentsBean.class);
        } catch (Exception e) {
            return null;
        }
    }
}
