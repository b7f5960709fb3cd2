/*
 * Read-only stocking stage: status, icon and its MkcLogs; no field is initialised, so each may be
 * null.
 */
package com.ch999.order.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商品状态的一个节点：状态、图标和记录
 */
public class MkcNodes implements Serializable {
    private String status;
    private String icon;
    private List<MkcLogs> mkcLogs;

    public String getStatus() {
        return status;
    }

    public String getIcon() {
        return icon;
    }

    public List<MkcLogs> getMkcLogs() {
        return mkcLogs;
    }
}
