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

    public String getImage() {
        return image;
    }

    public String getAdImage() {
        return adImage;
    }

    public boolean isBrandMonopoly() {
        return brandMonopoly;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public int getItemType() {
        return viewType;
    }
}
