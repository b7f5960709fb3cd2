package com.ch999.topic.model;

import java.io.Serializable;

/**
 * The advert banner of a shop's detail page: its picture and where a tap leads.
 */
public class ShopADData implements Serializable {
    private String imagePath;
    private String link;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
