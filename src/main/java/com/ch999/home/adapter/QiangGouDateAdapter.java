/*
 * Backs a scrollable strip of flash-sale sessions, each cell a vertical pair of time and title
 * texts, red when selected and dark grey otherwise. setDates replaces the sessions,
 * setSelectedIndex and scrollToIndex move the highlight and the view, and a tap selects the cell
 * before passing its bean and index to OnDateClickListener. The RecyclerView is remembered on
 * attach so scrolling can be requested from outside; getStickyOffset reports the 10dp gap chosen
 * through setHasInterval.
 */
package com.ch999.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.commonUI.DensityUtils;
import com.ch999.home.model.bean.QiangGouBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The session strip of the flash-sale floor (style 5): one cell per session, its time over its
 * title; a tap selects the session and tells the listener.
 */
public class QiangGouDateAdapter extends RecyclerView.Adapter<QiangGouDateAdapter.DateHolder> {

    public interface OnDateClickListener {
        void onDateClick(QiangGouBean date, int position);
    }

    private final Context context;
    private final List<QiangGouBean> dates = new ArrayList<>();
    private int selectedIndex = 0;
    private boolean hasInterval;
    private OnDateClickListener onDateClickListener;
    /**
     * Set in onAttachedToRecyclerView; until then scrollToIndex does nothing.
     */
    private RecyclerView recyclerView;

    /** sticky: the strip that sticks under the tabs while its floor is scrolled away. */
    public QiangGouDateAdapter(Context context, boolean sticky) {
        this.context = context;
    }

    public void setOnDateClickListener(OnDateClickListener listener) {
        this.onDateClickListener = listener;
    }

    public void setHasInterval(boolean hasInterval) {
        this.hasInterval = hasInterval;
    }

    /** How far the floor scrolls before its strip sticks: the 10dp gap above it when it has one. */
    public int getStickyOffset() {
        return hasInterval ? DensityUtils.dip2px(context, 10) : 0;
    }

    public void setDates(List<QiangGouBean> list) {
        dates.clear();
        if (list != null) dates.addAll(list);
        // Keeps the selection inside the new list: with session 5 selected, loading 3 sessions
        // puts it back on the first.
        if (selectedIndex >= dates.size()) selectedIndex = 0;
        notifyDataSetChanged();
    }

    /**
     * Indexes outside 0 to size-1 leave the selection unchanged; the whole strip is rebound so the
     * old and new cells swap colours.
     */
    public void setSelectedIndex(int index) {
        if (index < 0 || index >= dates.size()) return;
        selectedIndex = index;
        notifyDataSetChanged();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Only brings the cell into view; the selection stays where it was.
     */
    public void scrollToIndex(int index) {
        if (recyclerView != null && index >= 0 && index < dates.size()) {
            recyclerView.scrollToPosition(index);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        // A layout manager already set by the caller is kept; otherwise the strip scrolls
        // horizontally, left to right.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        }
    }

    @NonNull
    @Override
    public DateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout cell = new LinearLayout(parent.getContext());
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER);
        int padding = DensityUtils.dip2px(parent.getContext(), 8);
        // Vertical padding is half the horizontal 8dp, so each cell has 4dp above and below its
        // texts.
        cell.setPadding(padding, padding / 2, padding, padding / 2);
        TextView time = new TextView(parent.getContext());
        // TextView.setTextSize(float) takes sp, so the time is 15sp above a 10sp title.
        time.setTextSize(15);
        TextView title = new TextView(parent.getContext());
        title.setTextSize(10);
        cell.addView(time);
        cell.addView(title);
        return new DateHolder(cell, time, title);
    }

    @Override
    public void onBindViewHolder(@NonNull DateHolder holder, int position) {
        QiangGouBean bean = dates.get(position);
        boolean selected = position == selectedIndex;
        holder.time.setText(bean.getTime());
        holder.title.setText(bean.getTitle());
        int color = selected ? Color.parseColor("#F21C1C") : Color.parseColor("#333333");
        holder.time.setTextColor(color);
        holder.title.setTextColor(color);
        holder.itemView.setOnClickListener(v -> {
            // Position taken at tap time, so the bean passed on is the one now in that row;
            // NO_POSITION means the row has left the adapter.
            int index = holder.getBindingAdapterPosition();
            if (index == RecyclerView.NO_POSITION) return;
            setSelectedIndex(index);
            if (onDateClickListener != null) onDateClickListener.onDateClick(dates.get(index), index);
        });
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    static class DateHolder extends RecyclerView.ViewHolder {
        final TextView time;
        final TextView title;

        DateHolder(@NonNull View itemView, TextView time, TextView title) {
            super(itemView);
            this.time = time;
            this.title = title;
        }
    }
}
