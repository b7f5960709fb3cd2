package com.ch999.home.model.bean;

import com.blankj.utilcode.util.GsonUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A product of the group-buy floor (style 21).
 */
public class PintuanProductBean {

    /** One per object of the array; a null array gives an empty list. */
    public static List<PintuanProductBean> getList(JSONArray array) {
        List<PintuanProductBean> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.optJSONObject(i);
                if (o != null) {
                    list.add(GsonUtils.fromJson(o.toString(), PintuanProductBean.class));
                }
            }
        }
        return list;
    }
}
