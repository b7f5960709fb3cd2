/*
 * One private String with a getter and setter; the arrival time is kept as text and never parsed
 * here.
 */
package com.ch999.order.model.bean;

import java.io.Serializable;

/**
 * 新地址的预计送达时间
 */
public class OrderExpressArriveTimeBean implements Serializable {
    private String estimateArriveTime;

    public String getEstimateArriveTime() {
        return estimateArriveTime;
    }

    public void setEstimateArriveTime(String estimateArriveTime) {
        this.estimateArriveTime = estimateArriveTime;
    }
}
