package com.ch999.home.model.bean;

import com.blankj.utilcode.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * An entry of the "tabBar" list of the home floors answer, kept in the parsed map under
 * "tabbars". No reader of the map looks into an entry yet.
 */
public class TabbarBean {

    /** Elements that are not objects are skipped; a null array gives an empty list. */
    public static List<TabbarBean> getList(JSONArray array) {
        List<TabbarBean> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                if (array.optJSONObject(i) != null) {
                    list.add(GsonUtils.fromJson(array.optJSONObject(i).toString(), TabbarBean.class));
                }
            }
        }
        return list;
    }
}
