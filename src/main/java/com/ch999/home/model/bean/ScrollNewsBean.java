package com.ch999.home.model.bean;

import com.blankj.utilcode.util.GsonUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A notice of the notice floor (style 12).
 */
public class ScrollNewsBean {

    /** One per object of the array; a null array gives an empty list. */
    public static List<ScrollNewsBean> getList(JSONArray array) {
        List<ScrollNewsBean> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.optJSONObject(i);
                if (o != null) {
                    list.add(GsonUtils.fromJson(o.toString(), ScrollNewsBean.class));
                }
            }
        }
        return list;
    }
}
