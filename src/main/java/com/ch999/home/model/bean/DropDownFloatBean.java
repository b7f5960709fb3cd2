package com.ch999.home.model.bean;

import org.json.JSONObject;

/**
 * The "second floor" advert that a pull-down on the home page reveals: its picture, link, and
 * size as "width,height".
 */
public class DropDownFloatBean {
    private String image;
    private String link;
    private String size;

    /** A missing object gives null. */
    public static DropDownFloatBean getBean(JSONObject object) {
        if (object == null) {
            return null;
        }
        DropDownFloatBean bean = new DropDownFloatBean();
        bean.image = object.optString("image");
        bean.link = object.optString("link");
        bean.size = object.optString("size");
        return bean;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public String getSize() {
        return size;
    }
}
