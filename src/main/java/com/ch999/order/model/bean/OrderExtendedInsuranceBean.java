package com.ch999.order.model.bean;

import java.io.Serializable;

/**
 * 延保信息: the detail's extended-insurance floor (ItemOrderDetailExtendedInsuranceBinding): its
 * icon, tag, content, tips and the text of its button, which asks for the protection card again.
 */
public class OrderExtendedInsuranceBean implements Serializable {
    private String icon;
    private String tag;
    private String content;
    private String tips;
    private String buttonText;

    public String getIcon() {
        return icon;
    }

    public String getTag() {
        return tag;
    }

    public String getContent() {
        return content;
    }

    public String getTips() {
        return tips;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }
}
