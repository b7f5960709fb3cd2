/*
 * Holds eight colour strings for a coupon card, each with a plain getter and setter; none is
 * checked or parsed here, so a malformed value is only found when some caller parses it.
 */
package com.ch999.jiujibase.data;

/**
 * A coupon card's colours, as the server sends them ("#RRGGBB" or "#AARRGGBB"); an empty one
 * leaves the card's own colour.
 */
public class YouHuiMaColorBean {
    /**
     * Button text and background colours; buttonBackColorV1 is a separate field with its own
     * accessors, and nothing here falls back from one to the other.
     */
    private String buttonTextColor;
    private String buttonBackColor;
    private String buttonBackColorV1;
    private String borderLineColor;
    /**
     * The upper and lower colours of the card are set independently; a null in either is returned
     * as null.
     */
    private String cardUpColor;
    private String cardDownColor;
    /**
     * Label and sub-label colours, likewise stored and returned without change.
     */
    private String labelColor;
    private String subLabelColor;

    public String getButtonTextColor() {
        return buttonTextColor;
    }

    public void setButtonTextColor(String buttonTextColor) {
        this.buttonTextColor = buttonTextColor;
    }

    public String getButtonBackColor() {
        return buttonBackColor;
    }

    public void setButtonBackColor(String buttonBackColor) {
        this.buttonBackColor = buttonBackColor;
    }

    public String getButtonBackColorV1() {
        return buttonBackColorV1;
    }

    public void setButtonBackColorV1(String buttonBackColorV1) {
        this.buttonBackColorV1 = buttonBackColorV1;
    }

    public String getBorderLineColor() {
        return borderLineColor;
    }

    public void setBorderLineColor(String borderLineColor) {
        this.borderLineColor = borderLineColor;
    }

    public String getCardUpColor() {
        return cardUpColor;
    }

    public void setCardUpColor(String cardUpColor) {
        this.cardUpColor = cardUpColor;
    }

    public String getCardDownColor() {
        return cardDownColor;
    }

    public void setCardDownColor(String cardDownColor) {
        this.cardDownColor = cardDownColor;
    }

    public String getLabelColor() {
        return labelColor;
    }

    public void setLabelColor(String labelColor) {
        this.labelColor = labelColor;
    }

    public String getSubLabelColor() {
        return subLabelColor;
    }

    public void setSubLabelColor(String subLabelColor) {
        this.subLabelColor = subLabelColor;
    }
}
