package com.ch999.home.model.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;

/**
 * The content of the recycle price floor (style 35).
 */
public class HomeRecycleMarkupBean {

    /** Null when the content is empty or can't be read, which leaves the floor empty. */
    public static HomeRecycleMarkupBean getBean(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GsonUtils.fromJson(json, HomeRecycleMarkupBean.class);
        } catch (Exception e) {
            return null;
        }
    }
}
