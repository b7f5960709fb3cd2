/*
 * Lists the action links of a delivery detail as tappable rows with an icon and label, with
 * dividers between rows. A tap is routed by the link's type. Type "1" shows a confirmation dialog
 * carrying the phone number. Type "2" copies the order number when there is one and then opens the
 * link through the router. Type "3" only copies the order number. Copying goes through
 * copyToClipboard, which first asks ClipboardUtils whether writing is allowed, and opening goes
 * through openLink, which can delay navigation.
 */
package com.ch999.order.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.commonUI.ToastUtils2;
import com.ch999.commonUI.DensityUtils;
import com.ch999.jiujibase.util.ClipboardUtils;
import com.ch999.order.R;
import com.ch999.order.model.bean.DeliveryDetailData;
import com.gardevex.mylib.Routers.RouterHelper;
import com.gardevex.mylib.Tools.StringUtils2;
import com.gardevex.mylib.utils.ImageLoaderHelper;

import java.util.List;

public class DeliveryLinkAdapter extends RecyclerView.Adapter<DeliveryLinkAdapter.ViewHolder> {

    private Activity activity;
    /**
     * Nullable; getItemCount treats null as an empty list.
     */
    private List<DeliveryDetailData.Link> links;
    // 1：getPhone      2：getOrderNo     3：复制
    private static final String TYPE_PHONE = "1", TYPE_ORDER_NO = "2", TYPE_COPY = "3";

    public DeliveryLinkAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * When ClipboardUtils does not allow writing, nothing is copied and no toast appears. The clip
     * carries an empty label and only the plain text.
     */
    private void copyToClipboard(String val) {
        if (ClipboardUtils.canWriteClipboard()) {
            ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setPrimaryClip(ClipData.newPlainText("", val));
            ToastUtils2.show(activity, "快递单号复制成功");
        }
    }

    /**
     * Posts navigation to a Handler on the calling thread's looper. Click callbacks run on the
     * main thread, so routing happens there after delay milliseconds; 0 queues it as the next
     * message.
     */
    private void openLink(String link, int delay) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 该链接需附带 index 参数
                if (link.equals("https://m.shop.example")) {
                    // Only this exact URL is routed with a bundle holding index 0; every other
                    // link is routed with just its URL.
                    Bundle bundle = new Bundle();
                    bundle.putInt("index", 0);
                    new RouterHelper.RouterBuilder()
                            .withUrl(link)
                            .withBundle(bundle)
                            .setActivity(activity)
                            .go();
                } else {
                    new RouterHelper.RouterBuilder()
                            .withUrl(link)
                            .setActivity(activity)
                            .go();
                }
            }
        }, delay);
    }

    /**
     * Types other than the three constants match no case and do nothing.
     */
    private void onLinkClick(DeliveryDetailData.Link link, View view) {
        switch (link.getType()) {
            case TYPE_PHONE:
                if (!StringUtils2.isEmpty(link.getPhone())) {
                    // The dialog is shown only when a phone number is present; an empty number
                    // makes the tap do nothing.
                    DensityUtils.showConfirmDialog(activity, "温馨提示", link.getPhone(), "确定", "取消");
                }
                break;
            case TYPE_ORDER_NO:
                // With an order number, it is copied first and navigation waits 2000 ms; without
                // one, the link is posted with 0 delay.
                if (!StringUtils2.isEmpty(link.getOrderNo())) {
                    copyToClipboard(link.getOrderNo());
                    // 复制后延迟打开链接
                    openLink(link.getLink(), 2_000);
                } else {
                    openLink(link.getLink(), 0);
                }
                break;
            case TYPE_COPY:
                // Unlike type 2, this copies getOrderNo without an emptiness check and opens no
                // link.
                copyToClipboard(link.getOrderNo());
                break;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.list_order_detail_link, parent, false));
    }

    /**
     * Returns this so the call can be chained after construction; null clears the list.
     */
    public DeliveryLinkAdapter setLinks(List<DeliveryDetailData.Link> links) {
        this.links = links;
        notifyDataSetChanged();
        return this;
    }

    @Override
    public int getItemCount() {
        return links != null ? links.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DeliveryDetailData.Link data = links.get(position);
        // A divider shows under every row except the last. With 3 links, rows 0 and 1 show it and
        // row 2 hides it; a single link shows none.
        if (getItemCount() > 1 && position != getItemCount() - 1) {
            holder.dividerView.setVisibility(View.VISIBLE);
        } else {
            holder.dividerView.setVisibility(View.GONE);
        }
        ImageLoaderHelper.loadImage(data.getIcon(), holder.iconView);
        holder.labelView.setText(data.getLabel());
        // The lambda captures this row's Link object, so a tap acts on the data that was bound to
        // the holder.
        holder.contentLayout.setOnClickListener(view -> onLinkClick(data, view));
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout contentLayout;
        ImageView iconView;
        TextView labelView;
        View dividerView;

        public ViewHolder(View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.content);
            iconView = itemView.findViewById(R.id.icon);
            labelView = itemView.findViewById(R.id.label);
            dividerView = itemView.findViewById(R.id.divider);
        }
    }
}
