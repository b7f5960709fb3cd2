package com.ch999.home.model.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;

/**
 * The content of the headline floor (styles 7 and 52).
 */
public class NewHeadLineData {

    /** Null when the content is empty or can't be read, which leaves the floor empty. */
    public static NewHeadLineData getBean(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GsonUtils.fromJson(json, NewHeadLineData.class);
        } catch (Exception e) {
            return null;
        }
    }
}
