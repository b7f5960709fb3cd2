/*
 * Renders an order's delivery progress as a vertical list of nodes. Each row holds a title, a
 * gradient-backed icon and its own nested list of log entries, driven by a DeliveryLogAdapter.
 * setNodes stores the list and requests a full rebind, and each bind pushes the node's logs and
 * two flags into that row's nested adapter. The first node is drawn highlighted and the last node
 * is flagged so its log timeline ends there. The adapter must be attached to a RecyclerView before
 * setNodes is called, because attachment is where the view it animates is captured.
 */
package com.ch999.order.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.ch999.jiujibase.view.RoundGradientDrawable;
import com.ch999.order.R;
import com.ch999.order.model.bean.OrderDynamicsEntity;
import com.gardevex.mylib.Tools.StringUtils2;
import com.gardevex.mylib.utils.ImageLoaderHelper;

import java.util.List;

public class DeliveryDetailAdapter extends RecyclerView.Adapter<DeliveryDetailAdapter.ViewHolder> {

    private final Context context;
    private List<OrderDynamicsEntity.DynamicsNodesBean> nodes;
    /**
     * Assigned in onAttachedToRecyclerView; setNodes dereferences it, so it must be set before any
     * data arrives.
     */
    private RecyclerView recyclerView;

    public DeliveryDetailAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return nodes != null ? nodes.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Installs its own animator and a vertical linear layout on whichever RecyclerView it is
        // attached to, so the host needs no layout manager of its own.
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderDynamicsEntity.DynamicsNodesBean data = nodes.get(position);
        holder.logAdapter.setLogs(data.getLogs());

        // Only the last node caps its log timeline; with 3 nodes, position 2 gets true and
        // positions 0 and 1 get false. These flags are set after setLogs but still apply, because
        // notifyDataSetChanged there only requests a rebind that runs at the next layout pass.
        holder.logAdapter.setLastNodeFinal(position == nodes.size() -1);

        holder.logAdapter.setHighlighted(position == 0);
        // A node with an empty name hides the title completely rather than leaving a blank line.
        if (StringUtils2.isEmpty(data.getName())) {
            holder.titleView.setVisibility(View.GONE);
        } else {
            holder.titleView.setVisibility(View.VISIBLE);
            holder.titleView.setText(data.getName());
            holder.titleView.setTextColor(ColorUtils.getColor(position == 0 ? R.color.es_red1 : R.color.font_sub));
        }

        // 设置图标背景
        RoundGradientDrawable gradientDrawable = new RoundGradientDrawable();
        // A fresh drawable is built on every bind, so the first row's gradient colors cannot carry
        // over into a recycled holder now showing a later row.
        gradientDrawable.setCornerRadius(SizeUtils.dp2px(10f));
        gradientDrawable.applyGradient(0, GradientDrawable.Orientation.TOP_BOTTOM, new int[]{
                ColorUtils.getColor(position == 0 ? R.color.color_ff6404 : R.color.color_ebeb),
                ColorUtils.getColor(position == 0 ? R.color.es_red1 : R.color.color_cccc)
        });
        holder.iconView.setBackground(gradientDrawable);
        ImageLoaderHelper.loadImage(data.getIcon(), holder.iconView);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.list_delivery_detail, parent, false));
    }

    /**
     * Each holder owns one nested DeliveryLogAdapter, created once and reused when the row is
     * recycled. setAdapter attaches it right away, so its captured RecyclerView exists before the
     * first bind calls setLogs.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        View dividerView;
        ImageView iconView;
        RecyclerView logsView;
        DeliveryLogAdapter logAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.step_title);
            dividerView = itemView.findViewById(R.id.divider);
            iconView = itemView.findViewById(R.id.delivery_ic);

            logsView = itemView.findViewById(R.id.logs);
            // Nested scrolling is turned off so the inner log list does not scroll independently
            // inside the outer list.
            logsView.setNestedScrollingEnabled(false);
            logAdapter = new DeliveryLogAdapter(context);
            logsView.setAdapter(logAdapter);
        }
    }

    /**
     * Replaces the whole list and rebinds every row; null gives an empty list through
     * getItemCount.
     */
    public void setNodes(List<OrderDynamicsEntity.DynamicsNodesBean> nodes) {
        this.nodes = nodes;
        notifyDataSetChanged();

        // Replays the layout animation set on the RecyclerView, if any, for the new data.
        recyclerView.scheduleLayoutAnimation();
    }
}
