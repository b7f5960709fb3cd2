package com.ch999.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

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
        this.orders = data.getOrderData();
    }

    public void setOnOrderItemListener(OnOrderItemListener listener) {
        this.listener = listener;
    }

    public void appendOrders(List<NewMyOrderData.OrderDataBean> more) {
        int start = orders.size();
        orders.addAll(more);
        notifyItemRangeInserted(start, more.size());
    }

    @Override
    public int getItemCount() {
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
        String label = order.getTextField() == null || order.getTextField().isEmpty() ? "订单号: " : order.getTextField();
        binding.tvOrderId.setText(label + order.getId());
        binding.tvOrderStatus.setText(order.getStatus() == null ? "" : order.getStatus().getText());
        binding.tvShopName.setText(order.getShop() == null ? "" : order.getShop().getName());
        binding.tvPayInfo.setText(order.getPayText());
        StringBuilder products = new StringBuilder();
        if (order.getProducts() != null) {
            for (NewMyOrderData.OrderDataBean.ProductsBean product : order.getProducts()) {
                if (products.length() > 0) {
                    products.append('\n');
                }
                products.append(product.getProductName());
            }
        }
        binding.tvProductCount.setText(products);
        binding.tvSubDate.setText(order.getSubDate());

        binding.llHandleButton.removeAllViews();
        List<ButtonsBean> buttons = order.getButtons();
        binding.llHandleButton.setVisibility(buttons == null || buttons.isEmpty() ? View.GONE : View.VISIBLE);
        if (buttons != null) {
            for (int idx = 0; idx < buttons.size(); idx++) {
                TextView button = new TextView(context);
                button.setText(buttons.get(idx).getText());
                final int buttonIndex = idx;
                button.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onButtonClick(holder.getBindingAdapterPosition(), buttonIndex);
                    }
                });
                binding.llHandleButton.addView(button);
            }
        }
        binding.getRoot().setOnClickListener(v -> {
            if (listener != null) {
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
