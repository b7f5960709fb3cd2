/*
 * Read-only: fields are exposed through getters only. type is a primitive, so an absent value
 * reads 0, which is not the case that prompts first.
 */
package com.ch999.order.model.bean;

import java.io.Serializable;

/**
 * 取消订单前的检查结果：type 为 1 时先弹出提示，用户确认后再取消
 */
public class CancelOrderCheckBean implements Serializable {
    private int type;
    private String title;
    private String message;
    private String confirmText;
    private String cancelText;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getConfirmText() {
        return confirmText;
    }

    public String getCancelText() {
        return cancelText;
    }
}
