/*
 * A read-only logistics record of four private strings. dTime is read through getDTime, and a null
 * inUser or comment is returned unchanged.
 */
package com.ch999.order.model.bean;

import java.io.Serializable;

/**
 * 物流跟踪的一条记录：时间、内容、操作人（"PIC" 时内容是签收照片的 JSON 数组）和联系电话
 */
public class WuLiuData implements Serializable {
    private String dTime;
    private String comment;
    private String inUser;
    private String phone;

    public String getDTime() {
        return dTime;
    }

    public String getComment() {
        return comment;
    }

    public String getInUser() {
        return inUser;
    }

    public String getPhone() {
        return phone;
    }
}
