package com.ch999.home.model.bean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A product of a flash-sale session.
 */
public class QiangGouProductBean {
    private String id;
    private String ppid;
    private String name;
    private String imagePath;
    private String price;
    private String link;

    public static List<QiangGouProductBean> getList(JSONArray array) {
        List<QiangGouProductBean> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.optJSONObject(i);
                if (o == null) {
                    continue;
                }
                QiangGouProductBean bean = new QiangGouProductBean();
                bean.id = o.optString("id");
                bean.ppid = o.optString("ppid");
                bean.name = o.optString("name");
                bean.imagePath = o.optString("imagePath");
                bean.price = o.optString("price");
                bean.link = o.optString("link");
                list.add(bean);
            }
        }
        return list;
    }

    public String getId() {
        return id;
    }

    public String getPpid() {
        return ppid;
    }

    public String getName() {
        return name;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getPrice() {
        return price;
    }

    public String getLink() {
        return link;
    }
}
