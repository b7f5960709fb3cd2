/*
 * Draws the log entries of one delivery node as a vertical timeline. Each row shows a message with
 * tappable phone numbers, a time, an optional preview of extra tracking entries and an optional
 * photo strip. The parent node's adapter sets highlighted and lastNodeFinal, and onBindViewHolder
 * reads them to choose the text color and to hide the timeline pieces below the final entry.
 * Tapping a detected phone number dials it, and tapping the preview opens a dialog listing all the
 * extra entries. setLogs must follow attachment because it animates the captured RecyclerView.
 */
package com.ch999.order.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.ch999.commonUI.autolinktextview.AutoLinkTextView;
import com.ch999.commonUI.autolinktextview.AutoLinkMode;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.order.R;
import com.ch999.order.model.bean.OrderDynamicsEntity;
import com.gardevex.mylib.Tools.StringUtils2;

import java.util.List;

public class DeliveryLogAdapter extends RecyclerView.Adapter<DeliveryLogAdapter.ViewHolder> {

    private Context context;
    private List<OrderDynamicsEntity.DynamicsNodesBean.LogsBean> logs;
    /**
     * Assigned in onAttachedToRecyclerView; setLogs dereferences it, so it must be set before any
     * logs arrive.
     */
    private RecyclerView recyclerView;
    // 最后一级的点是否封顶
    private boolean lastNodeFinal = false;
    // 是否高亮
    private boolean highlighted = false;

    public DeliveryLogAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only phone-mode links dial; any other mode is ignored, and the holder enables phone mode
     * alone.
     */
    private void dialPhone(AutoLinkMode mode, String val) {
        if (mode == AutoLinkMode.MODE_PHONE) {
            StringUtils2.callPhone(context, val);
        }
    }

    /**
     * Passes the entry's full mores list to the dialog, not only the first entry previewed in the
     * row, titled with moreTitle.
     */
    private void showMoreLogs(OrderDynamicsEntity.DynamicsNodesBean.LogsBean logsBean, View view) {
        ProductStateSubLogAdapter.showLogsDialog(context, logsBean.getMoreTitle(), new WuliuLogsAdapter(logsBean.getMores()));
    }

    /**
     * Both flags are read only while binding, so a change becomes visible after the next rebind.
     */
    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public void setLastNodeFinal(boolean lastNodeFinal) {
        this.lastNodeFinal = lastNodeFinal;
    }

    /**
     * Replaces the list, requests a full rebind and replays the layout animation; returns this for
     * chaining.
     */
    public DeliveryLogAdapter setLogs(List<OrderDynamicsEntity.DynamicsNodesBean.LogsBean> logs) {
        this.logs = logs;
        notifyDataSetChanged();

        recyclerView.scheduleLayoutAnimation();
        return this;
    }

    @Override
    public int getItemCount() {
        return logs != null ? logs.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderDynamicsEntity.DynamicsNodesBean.LogsBean data = logs.get(position);
        holder.messageView.setText(data.getMessage());
        holder.messageView.setAutoLinkOnClickListener((mode, val) -> dialPhone(mode, val));

         // Messages of a highlighted node use font_dark and all others use color_999.
         holder.messageView.setTextColor(ColorUtils.getColor(highlighted ?  R.color.font_dark : R.color.color_999));

        // The first entry has no dot above it; every later entry shows one.
        holder.splittingPoint.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        holder.splittingPoint.setBackgroundColor(ColorUtils.getColor(R.color.color_999));

        // The splitting layout is hidden only for a final node with exactly one entry. A final
        // node with one log hides it, while a final node with three logs keeps it visible on every
        // row.
        holder.splittingLayout.setVisibility(position == logs.size() - 1 && logs.size() == 1 && lastNodeFinal ? View.INVISIBLE : View.VISIBLE);
        // The end line is hidden on the last entry of the final node, so the timeline stops there.
        // With 3 logs and lastNodeFinal true, rows 0 and 1 show it and row 2 hides it. INVISIBLE,
        // unlike GONE, keeps the view's space in the layout.
        holder.endLine.setVisibility(position == logs.size() - 1 && lastNodeFinal ? View.INVISIBLE : View.VISIBLE);

        // The preview appears only when hasMore is true and mores holds at least one entry, and it
        // shows that first entry's message and time.
        if (data.getHasMore() && data.getMores() != null && !data.getMores().isEmpty()) {
            holder.moreTitleView.setText(data.getMoreTitle());
            holder.wuliuContainer.setVisibility(View.VISIBLE);
            OrderDynamicsEntity.DynamicsNodesBean.LogsBean logsBean = data.getMores().get(0);
            holder.wuliuStateView.setText(logsBean.getMessage());
            holder.wuliuTimeView.setText(logsBean.getDateTime());
            holder.wuliuLayout.setOnClickListener(view -> showMoreLogs(data, view));
        } else {
            holder.wuliuContainer.setVisibility(View.GONE);
        }
        holder.timeView.setText(data.getDateTime());

        if (data.getAttachments() != null && !data.getAttachments().isEmpty()) {
            holder.photosView.setVisibility(View.VISIBLE);
            // The photo adapter is created lazily, once per holder, and reused on rebinds, with
            // setList swapping in the attachments.
            if (holder.photoAdapter == null) {
                holder.photoAdapter = new OrderDynamicPhotoAdapter();
                holder.photosView.setAdapter(holder.photoAdapter);
            }
            holder.photoAdapter.setList(data.getAttachments());
        } else {
            // Hidden when attachments are null or empty; the existing photo adapter stays on the
            // holder for later reuse.
            holder.photosView.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.list_order_detail_log, parent, false));
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        AutoLinkTextView messageView;
        LinearLayout wuliuLayout;
        RoundButton splittingPoint;
        LinearLayout splittingLayout;
        TextView moreTitleView;
        View endLine;
        ConstraintLayout wuliuContainer;
        TextView wuliuStateView;
        TextView wuliuTimeView;
        TextView timeView;
        RecyclerView photosView;
        OrderDynamicPhotoAdapter photoAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            messageView = itemView.findViewById(R.id.log_content);
            wuliuLayout = itemView.findViewById(R.id.ll_viewWuliu);
            splittingPoint = itemView.findViewById(R.id.splitting_point);
            splittingLayout = itemView.findViewById(R.id.splitting_layout);
            moreTitleView = itemView.findViewById(R.id.more_title_tv);
            endLine = itemView.findViewById(R.id.end_line);
            wuliuContainer = itemView.findViewById(R.id.cl_wuliu);
            wuliuStateView = itemView.findViewById(R.id.tv_wuliu_state);
            wuliuTimeView = itemView.findViewById(R.id.tv_wuliu_time);
            photosView = itemView.findViewById(R.id.rv_photos);

            // 打开自动检测电话号码
            messageView.addAutoLinkMode(
                    AutoLinkMode.MODE_PHONE
            );
            // 红色配色
            messageView.setPhoneModeColor(Color.parseColor("#f21c1c"));
            // The phone link color and its pressed color are set once per holder because they do
            // not depend on the bound entry.
            messageView.setSelectedStateColor(Color.parseColor("#f21c1c"));

            timeView = itemView.findViewById(R.id.time);
        }
    }
}
