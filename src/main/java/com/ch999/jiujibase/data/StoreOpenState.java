/*
 * Holds a store's open state as read from the store data: a numeric status, its text and colour,
 * and two opening-time strings, with isDataEmpty telling whether anything is left to show.
 */
package com.ch999.jiujibase.data;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 门店营业状态：状态（2 为休息中）及其文字和颜色，营业时间
 */
public class StoreOpenState implements Serializable {
    private int status;
    private String statusText;
    private String statusColor;
    private String openTime;
    private String openTime2;

    public int getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getStatusColor() {
        return statusColor;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getOpenTime2() {
        return openTime2;
    }

    // 解析门店 JSON 时按字段写入
    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public void setStatusColor(String statusColor) {
        this.statusColor = statusColor;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public void setOpenTime2(String openTime2) {
        this.openTime2 = openTime2;
    }

    /** 没有状态文字也没有营业时间时，不展示营业状态 */
    public boolean isDataEmpty() {
        // Status is not checked, so a status with no text and no times still counts as empty; a
        // string of only spaces is not empty for TextUtils.isEmpty.
        return TextUtils.isEmpty(statusText) && TextUtils.isEmpty(openTime) && TextUtils.isEmpty(openTime2);
    }
}
