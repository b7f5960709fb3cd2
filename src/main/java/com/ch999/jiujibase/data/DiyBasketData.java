package com.ch999.jiujibase.data;

/**
 * The DIY basket's row on top of the cart: how many products it holds, its picture and title, and
 * the button that opens it.
 */
public class DiyBasketData {
    private int count;
    private String image;
    private String title;
    private String buttonName;
    private String buttonLink;

    public int getCount() {
        return count;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getButtonName() {
        return buttonName;
    }

    public String getButtonLink() {
        return buttonLink;
    }
}
