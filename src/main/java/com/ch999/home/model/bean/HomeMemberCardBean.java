package com.ch999.home.model.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;

/**
 * The member card of the recommend answer (key "memberCard"), shown on the member floor.
 */
public class HomeMemberCardBean {

    /** Null when the text is empty or no card. */
    public static HomeMemberCardBean parseJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GsonUtils.fromJson(json, HomeMemberCardBean.class);
        } catch (Exception e) {
            return null;
        }
    }
}
