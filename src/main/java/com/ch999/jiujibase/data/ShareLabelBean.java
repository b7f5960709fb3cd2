/*
 * Serializable value holder for one share label, carrying an int font plus color, icon and content
 * strings; each field is read and written through a plain getter and setter with no checks or
 * conversion.
 */
package com.ch999.jiujibase.data;

import java.io.Serializable;

public class ShareLabelBean implements Serializable {
    private int font;
    private String color;
    private String icon;
    private String content;

    public String getColor() {
        return color;
    }

    public String getContent() {
        return content;
    }

    public int getFont() {
        return font;
    }

    public String getIcon() {
        return icon;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFont(int font) {
        this.font = font;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
