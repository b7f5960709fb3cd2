/*
 * Shows an order's progress nodes in a given container. start requests them through
 * OrderInvoiceRequest.processDynamics. On success, showNodes replaces the container's content with
 * a vertical list that has one TextView per node. The row count it leaves in itemCount can be read
 * through getItemCount, which is meaningful only after the success callback has run. Failures are
 * ignored, so the container keeps whatever it showed before.
 */
package com.ch999.cart.helper;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ch999.order.model.bean.OrderDynamicsEntity;
import com.ch999.order.model.request.OrderInvoiceRequest;
import com.ch999.jiujibase.util.JsonResponseCallback;

import okhttp3.Call;

/**
 * 订单动态：取订单的进度节点，每个节点一行显示在给定的容器里。
 */
public class OrderTrackHelper {

    private final Activity activity;
    private final int orderType;
    private final String orderId;
    private final ViewGroup container;
    /**
     * This is reset to 0 and recounted on each showNodes call. It stays 0 when start returns early
     * or the request fails before any success.
     */
    private int itemCount;

    public OrderTrackHelper(Activity activity, int orderType, String orderId, String scene, ViewGroup container) {
        this.activity = activity;
        this.orderType = orderType;
        this.orderId = orderId;
        this.container = container;
    }

    public void start() {
        // Without an order id no request is sent, so the container and itemCount are left
        // untouched.
        if (orderId == null || orderId.isEmpty()) {
            return;
        }
        new OrderInvoiceRequest().processDynamics(activity, orderId, orderType, null, null, new JsonResponseCallback<OrderDynamicsEntity>(activity) {
            @Override
            public void onSucc(OrderDynamicsEntity result, String des, String message, int id) {
                showNodes(result);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    private void showNodes(OrderDynamicsEntity entity) {
        // The old rows are cleared even when the result has no nodes, so an empty result leaves an
        // empty container.
        container.removeAllViews();
        itemCount = 0;
        if (entity == null || entity.getDynamicsNodes() == null) {
            return;
        }
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        for (OrderDynamicsEntity.DynamicsNodesBean node : entity.getDynamicsNodes()) {
            TextView text = new TextView(activity);
            // A row is the node's name followed by two spaces and the message of its first log
            // only. For example, a node named Shipped with two logs shows Shipped plus the first
            // log's message. A node with no logs shows just its name, and a null name becomes the
            // empty string.
            StringBuilder line = new StringBuilder(node.getName() == null ? "" : node.getName());
            if (node.getLogs() != null && !node.getLogs().isEmpty()) {
                line.append("  ").append(node.getLogs().get(0).getMessage());
            }
            text.setText(line);
            list.addView(text);
            itemCount++;
        }
        container.addView(list);
    }

    public int getItemCount() {
        return itemCount;
    }
}
