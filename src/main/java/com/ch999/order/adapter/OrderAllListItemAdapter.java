/*
 * Shows the orders of one group on the all-orders page, one card per order, with rows of products
 * and payment and a strip of action buttons. The holder keeps its view binding. onBindViewHolder
 * fills the card again on every bind, because holders are reused. Taps on the card or a button are
 * looked up through the holder's current position when the tap happens. They are passed to the
 * listener, which may be set at any time. appendOrders adds a page of orders to the end of the
 * same list the adapter draws from.
 */
package com.ch999.order.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.commonUI.DensityUtils;
import com.ch999.jiujibase.util.UiHelper;
import com.ch999.order.databinding.ItemDetailButtonBinding;
import com.ch999.order.databinding.ItemMyorderEvaluateBinding;
import com.ch999.order.model.bean.ButtonsBean;
import com.ch999.order.model.bean.NewMyOrderData;

import java.util.List;

/**
 * The orders of one group on the all-orders page: number, state, shop, products, payment and the
 * order's buttons. A tap on a button or on the order goes to the {@link OnOrderItemListener}.
 */
public class OrderAllListItemAdapter extends RecyclerView.Adapter<OrderAllListItemAdapter.OrderHolder> {

    public interface OnOrderItemListener {
        void onButtonClick(int position, int idx);

        void onItemClick(int position, View view, String url);
    }

    private final Context context;
    private final List<NewMyOrderData.OrderDataBean> orders;
    private OnOrderItemListener listener;

    public OrderAllListItemAdapter(Context context, NewMyOrderData data) {
        this.context = context;
        // The adapter draws straight from the order list that the data returns.
        this.orders = data.getOrderData();
    }

    public void setOnOrderItemListener(OnOrderItemListener listener) {
        this.listener = listener;
    }

    public void appendOrders(List<NewMyOrderData.OrderDataBean> more) {
        // The new orders take the positions from the old size onward. For example, with 10 orders
        // and 5 more, rows 10 to 14 are reported as inserted.
        int start = orders.size();
        orders.addAll(more);
        notifyItemRangeInserted(start, more.size());
    }

    @Override
    public int getItemCount() {
        // A null order list means no rows.
        return orders == null ? 0 : orders.size();
    }

    @NonNull
    @Override
    public OrderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderHolder(ItemMyorderEvaluateBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OrderHolder holder, int position) {
        NewMyOrderData.OrderDataBean order = orders.get(position);
        ItemMyorderEvaluateBinding binding = holder.binding;
        // Uses "订单号: " when textField is null or empty, and otherwise the server's own label; the
        // order id follows it.
        String label = order.getTextField() == null || order.getTextField().isEmpty() ? "订单号: " : order.getTextField();
        binding.tvOrderId.setText(label + order.getId());
        binding.tvOrderStatus.setText(order.getStatus() == null ? "" : order.getStatus().getText());
        binding.tvShopName.setText(order.getShop() == null ? "" : order.getShop().getName());
        // the products with their pictures and prices (the order list's own rows), their count and what is paid
        binding.mlvEvaluate.setAdapter(new OrderItemAdapter(context, order));
        binding.tvProductCount.setText("共" + order.getProductCount() + "件商品，");
        // The payment line is hidden when pay is null or empty. When payText is null, only "¥" and
        // the amount are shown.
        binding.tvPayInfo.setVisibility(order.getPay() == null || order.getPay().isEmpty() ? View.GONE : View.VISIBLE);
        binding.tvPayInfo.setText((order.getPayText() == null ? "" : order.getPayText() + "：") + "¥" + order.getPay());
        binding.tvSubDate.setText(order.getSubDate());

        // Holders are reused, so the buttons of the previous order are removed before this order's
        // buttons are added.
        binding.llHandleButton.removeAllViews();
        List<ButtonsBean> buttons = order.getButtons();
        // The strip is hidden when the order has no buttons.
        binding.llHandleButton.setVisibility(buttons == null || buttons.isEmpty() ? View.GONE : View.VISIBLE);
        if (buttons != null) {
            for (int idx = 0; idx < buttons.size(); idx++) {
                // each button as the order list draws it (item_detail_button), worded and outlined in its colour
                ItemDetailButtonBinding buttonBinding = ItemDetailButtonBinding.inflate(LayoutInflater.from(context), binding.llHandleButton, false);
                View button = buttonBinding.getRoot();
                buttonBinding.tvButton.setText(buttons.get(idx).getText());
                // One parsed colour is used for both the text and the outline.
                int color = UiHelper.parseColorSafe(buttons.get(idx).getFontColor());
                buttonBinding.tvButton.setTextColor(color);
                GradientDrawable outline = new GradientDrawable();
                outline.setCornerRadius(DensityUtils.dip2px(context, 14f));
                // If 0.5dp converts to 0 pixels, the outline is still drawn 1 pixel wide.
                outline.setStroke(Math.max(1, DensityUtils.dip2px(context, 0.5f)), color);
                buttonBinding.tvButton.setBackground(outline);
                // Captures the index in the order's button list; the listener receives it as idx.
                final int buttonIndex = idx;
                button.setOnClickListener(v -> {
                    if (listener != null) {
                        // Reads the position when the tap happens, not when the row was bound, so
                        // the value is right after rows are inserted above. It can be
                        // RecyclerView.NO_POSITION if the row has already been removed.
                        listener.onButtonClick(holder.getBindingAdapterPosition(), buttonIndex);
                    }
                });
                binding.llHandleButton.addView(button);
            }
        }
        binding.getRoot().setOnClickListener(v -> {
            if (listener != null) {
                // Sends the tapped view and the order's url along with the position.
                listener.onItemClick(holder.getBindingAdapterPosition(), v, order.getUrl());
            }
        });
    }

    static class OrderHolder extends RecyclerView.ViewHolder {
        final ItemMyorderEvaluateBinding binding;

        OrderHolder(ItemMyorderEvaluateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
