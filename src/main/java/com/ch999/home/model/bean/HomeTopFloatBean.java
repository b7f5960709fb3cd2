package com.ch999.home.model.bean;

import org.json.JSONObject;

/**
 * A floating advert of the home page (top float, second top float, shake advert). A missing
 * object gives an empty advert.
 */
public class HomeTopFloatBean {
    private String id;
    private String title;
    private String imagePath;
    private String link;

    public HomeTopFloatBean(JSONObject object) {
        if (object == null) {
            return;
        }
        id = object.optString("id");
        title = object.optString("title");
        imagePath = object.optString("imagePath");
        link = object.optString("link");
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getLink() {
        return link;
    }
}
