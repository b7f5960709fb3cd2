package com.ch999.product.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A suggestion shown while a word is typed: a brand with its picture, or a word; the view type
 * (1 brand, 2 word) is set by the list.
 */
public class ImmediateSearchEntity implements MultiItemEntity {
    private String name;
    private String image;
    private String adImage;
    private boolean brandMonopoly;
    private int viewType;

    public String getName() {
        return name;
    }


    public void setName(String name) {

        this.name = name;

    }

    public String getImage() {
        return image;
    }


    public void setImage(String image) {

        this.image = image;

    }

    public String getAdImage() {
        return adImage;
    }


    public void setAdImage(String adImage) {

        this.adImage = adImage;

    }

    public boolean isBrandMonopoly() {
        return brandMonopoly;
    }


    public void setBrandMonopoly(boolean brandMonopoly) {

        this.brandMonopoly = brandMonopoly;

    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public int getItemType() {
        return viewType;
    }
}
