/*
 * Holds one flash-sale product as read from JSON, plus two display values that are filled in
 * afterwards through setters. The fields bgColor and bestDiscount are marked transient, so
 * serialisers that honour the modifier (Gson does by default) neither read nor write them.
 */
package com.ch999.home.model.bean;

/**
 * A product of today's flash sale, with the best discount found for it and the colour it is shown
 * on.
 */
public class TodayQiangGouBean {
    private int id;
    private int ppid;
    private int cid;
    private boolean ismobile;
    private String name;
    private String imagePath;
    private String price;
    private String marginOfPreference;
    /**
     * Never parsed, so it stays 0 until setBgColor is called.
     */
    private transient int bgColor;
    /**
     * Never parsed, so it stays null until setBestDiscount is called; readers of getBestDiscount
     * must allow for null.
     */
    private transient LimitBuyBestDiscountBean bestDiscount;

    public int getId() {
        return id;
    }

    public int getPpid() {
        return ppid;
    }

    public int getCid() {
        return cid;
    }

    public boolean isIsmobile() {
        return ismobile;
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

    public String getMarginOfPreference() {
        return marginOfPreference;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public LimitBuyBestDiscountBean getBestDiscount() {
        return bestDiscount;
    }

    public void setBestDiscount(LimitBuyBestDiscountBean bestDiscount) {
        this.bestDiscount = bestDiscount;
    }
}
