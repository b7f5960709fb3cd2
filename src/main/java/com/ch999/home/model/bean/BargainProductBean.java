package com.ch999.home.model.bean;

import com.blankj.utilcode.util.GsonUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A product of the bargain floors (styles 23 and 24).
 */
public class BargainProductBean {

    /** One per object of the array; a null array gives an empty list. */
    public static List<BargainProductBean> getList(JSONArray array) {
        List<BargainProductBean> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.optJSONObject(i);
                if (o != null) {
                    list.add(GsonUtils.fromJson(o.toString(), BargainProductBean.class));
                }
            }
        }
        return list;
    }
}
