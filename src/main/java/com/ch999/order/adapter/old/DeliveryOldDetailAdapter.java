/*
 * Shows a vertical timeline of delivery steps, one row per OrderLogistics entry, where each row
 * holds its own nested list of log lines drawn by a DeliveryOldLogAdapter. When attached, the
 * adapter sets up its RecyclerView's layout manager and animator and keeps that view. setLogistics
 * must therefore come after attachment, because it asks the same view to replay its layout
 * animation. Binding a row passes that step's logs to the row's inner adapter, shows or hides the
 * step header, and picks the dot style by position.
 */
package com.ch999.order.adapter.old;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.order.R;
import com.ch999.order.model.bean.DeliveryDetailData;
import com.gardevex.mylib.Tools.StringUtils2;

import java.util.List;

public class DeliveryOldDetailAdapter extends RecyclerView.Adapter<DeliveryOldDetailAdapter.ViewHolder> {

    private final Activity activity;
    /**
     * Null until setLogistics is called; getItemCount treats that as zero rows.
     */
    private List<DeliveryDetailData.OrderLogistics> logisticsList;
    private RecyclerView recyclerView;

    public DeliveryOldDetailAdapter(Activity activity){
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return logisticsList != null ? logisticsList.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false));
        // Kept so setLogistics can start the layout animation; it stays null until the adapter is
        // attached.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DeliveryDetailData.OrderLogistics orderLogistics = logisticsList.get(position);
        holder.logAdapter.setLogs(orderLogistics.getLogs());
        // A step without a label hides both its title and the divider under it, using GONE so they
        // take no space in the row.
        if(StringUtils2.isEmpty(orderLogistics.getLabel())){
            holder.stepTitle.setVisibility(View.GONE);
            holder.divider.setVisibility(View.GONE);
        }else{
            holder.stepTitle.setVisibility(View.VISIBLE);
            holder.divider.setVisibility(View.VISIBLE);
            holder.stepTitle.setText(orderLogistics.getLabel());
        }
        // The first row starts the timeline, so it has no connecting line above it and gets the
        // red dot, while every later row shows the line and a grey dot. INVISIBLE keeps the line's
        // space, so the first dot sits at the same offset as the others.
        if(position == 0){
            holder.upLine.setVisibility(View.INVISIBLE);
            holder.dot.setBackground(ContextCompat.getDrawable(activity, R.drawable.red_dot));
        }else{
            holder.upLine.setVisibility(View.VISIBLE);
            holder.dot.setBackground(ContextCompat.getDrawable(activity, R.drawable.grey_dot));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.list_old_delivery_detail,parent,false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        View upLine;
        View dot;
        TextView stepTitle;
        View divider;
        RecyclerView logsRecycler;
        DeliveryOldLogAdapter logAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            upLine = itemView.findViewById(R.id.up_line);
            dot = itemView.findViewById(R.id.dot);
            stepTitle = itemView.findViewById(R.id.step_title);
            divider = itemView.findViewById(R.id.divider);
            logsRecycler = itemView.findViewById(R.id.logs);
            // Nested scrolling is off so the inner log list does not scroll on its own inside the
            // outer list.
            logsRecycler.setNestedScrollingEnabled(false);
            // Each holder owns one inner adapter. setAdapter attaches it at once, which gives it
            // the RecyclerView that its setLogs needs before onBindViewHolder first calls setLogs.
            logAdapter = new DeliveryOldLogAdapter(activity);
            logsRecycler.setAdapter(logAdapter);
        }
    }

    public void setLogistics(List<DeliveryDetailData.OrderLogistics> logisticsList){
        this.logisticsList = logisticsList;
        // notifyDataSetChanged rebinds every row, and scheduleLayoutAnimation then replays the
        // list's layout animation on the stored view.
        notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }
}
