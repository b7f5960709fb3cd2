package com.ch999.jiujibase.data;

import java.io.Serializable;

/**
 * A hint tag shown beside a product: its type tells how it is drawn (text, prefix + text + extra,
 * icon ...), with its colour ("#RRGGBB"), icon and the link it opens.
 */
public class HintTag implements Serializable {
    private int type;
    private String text;
    private String prefix;
    private String exStr;
    private String color;
    private String icon;
    private String link;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getExStr() {
        return exStr;
    }

    public void setExStr(String exStr) {
        this.exStr = exStr;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
