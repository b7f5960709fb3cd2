/*
 * Read-only log group: a status text plus dynamics nodes that reuse OrderDynamicsEntity's node
 * type; the list may be null.
 */
package com.ch999.order.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商品状态下的一段记录：状态文字和它的动态节点
 */
public class MkcLogs implements Serializable {
    private String status;
    private List<OrderDynamicsEntity.DynamicsNodesBean> dynamicsNodes;

    public String getStatus() {
        return status;
    }

    public List<OrderDynamicsEntity.DynamicsNodesBean> getDynamicsNodes() {
        return dynamicsNodes;
    }
}
