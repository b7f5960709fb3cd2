package com.ch999.jiujibase.data;

/**
 * One run of a styled text: its content, its colour ("#RRGGBB") and whether it is drawn bigger.
 */
public class TextAttributeBean {
    private String content;
    private String color;
    private boolean bigger;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public boolean isBigger() {
        return bigger;
    }

    public void setBigger(boolean bigger) {
        this.bigger = bigger;
    }
}
