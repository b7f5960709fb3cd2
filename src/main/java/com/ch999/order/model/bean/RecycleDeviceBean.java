/*
 * A mutable bean of seven private strings, each with a getter and setter, that carries one device
 * card for a recycle order. price is a String, so no number formatting or arithmetic happens here.
 */
package com.ch999.order.model.bean;

import java.io.Serializable;

/**
 * 回收订单的设备信息: the detail's recycle floor (ItemOrderDetailRecycleBinding): its title, the
 * device's picture, name, price and tag, and the links of its 换新 and 回收 buttons.
 */
public class RecycleDeviceBean implements Serializable {
    private String title;
    private String image;
    private String name;
    private String price;
    private String tag;
    /**
     * changeLink and recycleLink are independent of each other; either one can be null while the
     * other is set.
     */
    private String changeLink;
    private String recycleLink;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getTag() {
        return tag;
    }

    public String getChangeLink() {
        return changeLink;
    }

    public String getRecycleLink() {
        return recycleLink;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setChangeLink(String changeLink) {
        this.changeLink = changeLink;
    }

    public void setRecycleLink(String recycleLink) {
        this.recycleLink = recycleLink;
    }
}
