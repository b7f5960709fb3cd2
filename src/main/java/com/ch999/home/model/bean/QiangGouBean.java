/*
 * Turns a flash-sale floor's content object into its sessions, passing each session's "products"
 * array to QiangGouProductBean.getList, so products are read the same way for every session.
 */
package com.ch999.home.model.bean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One session of the flash-sale floor (styles 5 and 17): its time and its products.
 */
public class QiangGouBean {
    private String time;
    private String title;
    /**
     * Starts empty, and getBeans replaces it with getList's result, which is never null, so
     * getProducts never returns null.
     */
    private List<QiangGouProductBean> products = new ArrayList<>();

    /** The sessions of the floor's content ("list"); none for a missing content. */
    public static List<QiangGouBean> getBeans(JSONObject content) {
        List<QiangGouBean> list = new ArrayList<>();
        // A null content or a missing "list" key gives an empty list. Entries that are not objects
        // are skipped, so the result can be shorter than the array.
        JSONArray array = content == null ? null : content.optJSONArray("list");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.optJSONObject(i);
                if (o == null) {
                    continue;
                }
                QiangGouBean bean = new QiangGouBean();
                bean.time = o.optString("time");
                bean.title = o.optString("title");
                bean.products = QiangGouProductBean.getList(o.optJSONArray("products"));
                list.add(bean);
            }
        }
        return list;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public List<QiangGouProductBean> getProducts() {
        return products;
    }
}
