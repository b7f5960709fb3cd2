package com.ch999.home.model.bean;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * A headline: one news record of the headline floor and of the news tabs.
 */
public class ToutiaoBean {
    private String id;
    private String title;
    private String link;

    /** The floor's records; an empty or bad content gives an empty list. */
    public static List<ToutiaoBean> getBeans(String json) {
        try {
            List<ToutiaoBean> list = GsonUtils.fromJson(json, new TypeToken<List<ToutiaoBean>>() {
            }.getType());
            return list == null ? new ArrayList<>() : list;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
