/*
 * Holds a list of picture addresses and one time string, both read-only through getters.
 */
package com.ch999.order.model.bean;

import java.util.List;

/**
 * 订单的配送图片：图片地址和拍摄时间
 */
public class PSPicData {
    private List<String> data;
    private String ctime;

    public List<String> getData() {
        return data;
    }

    public String getCtime() {
        return ctime;
    }
}
