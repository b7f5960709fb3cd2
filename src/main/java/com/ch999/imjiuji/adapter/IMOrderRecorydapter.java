/*
 * Binds each browsing-history record to a row built from im_item_watch_record, and routes the
 * row's send button to a single listener set on the adapter. The listener is read at tap time, so
 * one set or replaced later still gets taps from rows already bound; with none set, taps do
 * nothing.
 */
package com.ch999.imjiuji.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ch999.imjiuji.R;
import com.ch999.imjiuji.model.IMWatchRecordListNewBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevex.mylib.Tools.StringUtils2;
import com.gardevex.mylib.utils.ImageLoaderHelper;

import java.util.List;

/**
 * The products that the customer has browsed, shown in the chat's browsing-history panel: picture,
 * name, colour and price; "发送" hands the product to the listener, which sends it into the chat.
 */
public class IMOrderRecorydapter extends BaseQuickAdapter<IMWatchRecordListNewBean.BrowsingHistoryV3ListBean, BaseViewHolder> {

    public interface OnRecordClickListener {
        void onItemClick(IMWatchRecordListNewBean.BrowsingHistoryV3ListBean record);
    }

    private OnRecordClickListener onRecordClickListener;

    public IMOrderRecorydapter(Context context, List<IMWatchRecordListNewBean.BrowsingHistoryV3ListBean> data) {
        super(R.layout.im_item_watch_record, data);
    }

    public void setOnRecordClickListener(OnRecordClickListener onRecordClickListener) {
        this.onRecordClickListener = onRecordClickListener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, IMWatchRecordListNewBean.BrowsingHistoryV3ListBean item) {
        holder.setText(R.id.tv_product_name, item.getProductName())
                .setText(R.id.tv_product_color, item.getColor())
                .setText(R.id.tv_product_price, "¥" + StringUtils2.formatPrice(item.getPrice()));
        ImageLoaderHelper.loadImage(item.getImage(), holder.getView(R.id.iv_product_image));
        // A new click listener is set at each bind, because a recycled row would otherwise send
        // the record it showed before.
        holder.getView(R.id.tv_send).setOnClickListener(v -> {
            if (onRecordClickListener != null) {
                onRecordClickListener.onItemClick(item);
            }
        });
    }
}
