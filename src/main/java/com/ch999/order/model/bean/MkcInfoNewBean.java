/*
 * Read-only stocking data nested three deep: nodes hold MkcLogs, which hold dynamics nodes.
 */
package com.ch999.order.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商品的备货状态：当前状态、是否单件商品，以及各状态节点
 */
public class MkcInfoNewBean implements Serializable {
    private String status;
    private boolean singlePro;
    private List<MkcNodes> mkcNodes;

    public String getStatus() {
        return status;
    }

    public boolean isSinglePro() {
        return singlePro;
    }

    public List<MkcNodes> getMkcNodes() {
        return mkcNodes;
    }

    /** 有状态节点时才展示 */
    public boolean isNotEmpty() {
        // Null and empty lists both give false, so callers need no separate null test.
        return mkcNodes != null && !mkcNodes.isEmpty();
    }
}
