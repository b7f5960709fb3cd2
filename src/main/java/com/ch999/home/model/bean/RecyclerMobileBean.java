package com.ch999.home.model.bean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A phone of the recycle floor ("myModel"): the model and the price the shop pays for it.
 */
public class RecyclerMobileBean {
    private String name;
    private String price;
    private String imagePath;
    private String link;

    /** One item per element; a null array gives an empty list. */
    public static List<RecyclerMobileBean> getList(JSONArray array) {
        List<RecyclerMobileBean> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.optJSONObject(i);
                RecyclerMobileBean bean = new RecyclerMobileBean();
                if (o != null) {
                    bean.name = o.optString("name");
                    bean.price = o.optString("price");
                    bean.imagePath = o.optString("imagePath");
                    bean.link = o.optString("link");
                }
                list.add(bean);
            }
        }
        return list;
    }
}
