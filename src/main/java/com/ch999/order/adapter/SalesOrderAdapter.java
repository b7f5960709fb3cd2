/*
 * Lists an order product's after-sale services, one row each, with the title, an optional
 * description and, when links are enabled, an arrow and a tap that opens the row's link through
 * RouterHelper. Rows are reused, so every bind sets the description's visibility, the arrow and
 * the click listener again.
 */
package com.ch999.order.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.ch999.order.R;
import com.ch999.order.model.bean.NewOrderData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevex.mylib.Routers.RouterHelper;

import java.util.List;

/**
 * The after-sale services of an order product, one row each with its title and description; with
 * openLinks a row that has a link opens it when tapped.
 */
public class SalesOrderAdapter extends BaseQuickAdapter<NewOrderData.ServiceContentBean, BaseViewHolder> {
    private final boolean openLinks;

    public SalesOrderAdapter(int layoutResId, List<NewOrderData.ServiceContentBean> data, boolean openLinks) {
        super(layoutResId, data);
        this.openLinks = openLinks;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, NewOrderData.ServiceContentBean item) {
        holder.setText(R.id.tv_service_title, item.getTitle());
        holder.setText(R.id.tv_service_description, item.getDescription());
        // The description is hidden when it is null or empty.
        holder.setGone(R.id.tv_service_description, TextUtils.isEmpty(item.getDescription()));
        // A row is clickable only when openLinks is on and it has a non-empty link.
        boolean clickable = openLinks && !TextUtils.isEmpty(item.getLink());
        holder.setGone(R.id.iv_service_arrow, !clickable);
        // A null listener removes the click set on a reused row for an earlier item.
        holder.itemView.setOnClickListener(clickable
                ? v -> new RouterHelper.RouterBuilder().url(item.getLink()).context(v.getContext()).go()
                : (View.OnClickListener) null);
    }
}
