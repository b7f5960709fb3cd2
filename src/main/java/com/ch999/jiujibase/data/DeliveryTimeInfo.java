package com.ch999.jiujibase.data;

import java.io.Serializable;

/**
 * A store's delivery time tag: its text, colours ("#RRGGBB") and alpha (0 hides it, between 0 and 1
 * fades it). Drawn by buildSpan / buildTextView in DeliveryTimeInfo.kt.
 */
public class DeliveryTimeInfo implements Serializable {
    private String text;
    private String textColor;
    private String borderColor;
    private String backgroundColor;
    private float alpha = 1f;

    public String getText() {
        return text;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public float getAlpha() {
        return alpha;
    }
}
