package com.ch999.home.model.bean;

import com.blankj.utilcode.util.GsonUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A comment of the shopping comments floor (style 18).
 */
public class ErShouCommentBean {

    /** One per object of the array; a null array gives an empty list. */
    public static List<ErShouCommentBean> getList(JSONArray array) {
        List<ErShouCommentBean> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.optJSONObject(i);
                if (o != null) {
                    list.add(GsonUtils.fromJson(o.toString(), ErShouCommentBean.class));
                }
            }
        }
        return list;
    }
}
