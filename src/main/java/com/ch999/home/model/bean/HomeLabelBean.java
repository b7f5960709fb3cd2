/*
 * Builds the home page's tabs from a JSON array and, while parsing, records each special tab's
 * list position in static fields. Those fields are shared by all callers and hold only the result
 * of the latest getList call, so read them after parsing and know that a later parse replaces
 * them.
 */
package com.ch999.home.model.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A tab of the home page. The positions of the special tabs (home, flash sale, group buy,
 * bargain, headlines, new products) are found by their tabKey each time the labels are parsed;
 * -1 while a tab is absent.
 */
public class HomeLabelBean {
    public static int homeIndex = -1;
    public static int qianggouIndex = -1;
    public static int pintuanIndex = -1;
    public static int bargainIndex = -1;
    public static int toplineIndex = -1;
    public static int newProIndex = -1;

    private String id;
    private String title;
    private String tabKey;
    private boolean noCache;

    public static List<HomeLabelBean> getList(JSONArray array) {
        // All indexes are reset before parsing, so a tab missing from this list reads -1 and keeps
        // no position from an earlier list.
        homeIndex = qianggouIndex = pintuanIndex = bargainIndex = toplineIndex = newProIndex = -1;
        List<HomeLabelBean> list = new ArrayList<>();
        if (array == null) {
            return list;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            // Entries that are not objects are skipped and not counted, so the recorded indexes
            // are positions in the returned list, not in the array: for the array [tab, 5, home],
            // "home" gets index 1.
            if (o == null) {
                continue;
            }
            HomeLabelBean label = new HomeLabelBean();
            label.id = o.optString("id");
            label.title = o.optString("title");
            label.tabKey = o.optString("tabKey");
            label.noCache = o.optBoolean("noCache");
            // Taken before the add, so it is the position this label will have once it is added.
            int index = list.size();
            // optString gives "" for a missing key, so the switch never gets null and an unkeyed
            // tab falls to default. If two labels share a key, the later one's position wins.
            switch (label.tabKey) {
                case "home":
                    homeIndex = index;
                    break;
                case "qianggou":
                    qianggouIndex = index;
                    break;
                case "pintuan":
                    pintuanIndex = index;
                    break;
                case "bargain":
                    bargainIndex = index;
                    break;
                case "topline":
                    toplineIndex = index;
                    break;
                case "newPro":
                    newProIndex = index;
                    break;
                default:
                    break;
            }
            list.add(label);
        }
        return list;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTabKey() {
        return tabKey;
    }

    public void setTabKey(String tabKey) {
        this.tabKey = tabKey;
    }

    public boolean isNoCache() {
        return noCache;
    }

    public void setNoCache(boolean noCache) {
        this.noCache = noCache;
    }
}
