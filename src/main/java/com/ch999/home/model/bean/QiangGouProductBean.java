/*
 * Reads flash-sale products field by field with optString and optBoolean, so a missing key reads
 * as "" or false instead of throwing. After parsing, only the reminder flag and the status words
 * can be changed.
 */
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
    /** Whether the user asked to be reminded when the sale starts, and the button's words for it. */
    private boolean appointRemind;
    private String statusName;

    /**
     * A null array gives an empty list. Entries that are not objects are skipped, so an array of
     * three entries where one is a number gives two products in their original order.
     */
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
                // A missing key reads as false, which shows the product as not yet set to remind.
                bean.appointRemind = o.optBoolean("appointRemind");
                bean.statusName = o.optString("statusName");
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

    public boolean getAppointRemind() {
        return appointRemind;
    }

    /**
     * Changes only the flag. statusName is left as it is, so the button's words change only
     * through setStatusName.
     */
    public void setAppointRemind(boolean appointRemind) {
        this.appointRemind = appointRemind;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
