/*
 * Holds one rank board's fields as strings, plus the ranked products as a list of LeaderProDetail.
 * Every field has a getter and setter that store and return it as is, so each stays null until
 * set.
 */
package com.ch999.product.data;

import java.util.List;

/**
 * The rank board shown in the search list: its name, images, link and the ranked products.
 */
public class LeaderBoard {
    private String name;
    private String link;
    /**
     * A second link, stored apart from link.
     */
    private String moreLink;
    /**
     * mcrossImage and mverticalImage are two separate image values that are set and read
     * independently.
     */
    private String mcrossImage;
    private String mverticalImage;
    /**
     * The ranked products, in the order the list holds them.
     */
    private List<LeaderProDetail> detailList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getMoreLink() {
        return moreLink;
    }

    public void setMoreLink(String moreLink) {
        this.moreLink = moreLink;
    }

    public String getMcrossImage() {
        return mcrossImage;
    }

    public void setMcrossImage(String mcrossImage) {
        this.mcrossImage = mcrossImage;
    }

    public String getMverticalImage() {
        return mverticalImage;
    }

    public void setMverticalImage(String mverticalImage) {
        this.mverticalImage = mverticalImage;
    }

    public List<LeaderProDetail> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<LeaderProDetail> detailList) {
        this.detailList = detailList;
    }
}
