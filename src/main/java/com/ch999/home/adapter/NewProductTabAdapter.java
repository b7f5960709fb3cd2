/*
 * Backs a one-row tab strip whose RecyclerView gets a GridLayoutManager with as many columns as
 * there are tabs, so each tab gets an equal share of the width. setTabs replaces the list and
 * resizes that grid, setSelectedIndex moves the red highlight, and a tap runs setSelectedIndex
 * before handing the index to OnTabClickListener. getStickyOffset reports the 10dp gap chosen
 * through setHasInterval.
 */
package com.ch999.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.commonUI.DensityUtils;
import com.ch999.home.model.bean.CommonProductBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The tab strip of the new products floor (style 30): one equal cell per tab (its description),
 * the selected one in red; a tap selects the tab and tells the listener.
 */
public class NewProductTabAdapter extends RecyclerView.Adapter<NewProductTabAdapter.TabHolder> {

    public interface OnTabClickListener {
        void onTabClick(int index);
    }

    private final Context context;
    private final List<CommonProductBean> tabs = new ArrayList<>();
    /**
     * Starts on the first tab and falls back to 0 whenever a new list is too short to contain it.
     */
    private int selectedIndex = 0;
    private boolean hasInterval;
    private OnTabClickListener onTabClickListener;
    /**
     * Kept so setTabs can change the column count after attachment; null until the adapter is
     * attached.
     */
    private GridLayoutManager layoutManager;

    public NewProductTabAdapter(Context context) {
        this.context = context;
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.onTabClickListener = listener;
    }

    public void setHasInterval(boolean hasInterval) {
        this.hasInterval = hasInterval;
    }

    /** How far the floor scrolls before its strip sticks: the 10dp gap above it when it has one. */
    public int getStickyOffset() {
        return hasInterval ? DensityUtils.dip2px(context, 10) : 0;
    }

    public void setTabs(List<CommonProductBean> list) {
        tabs.clear();
        if (list != null) tabs.addAll(list);
        // Example: with tab 3 selected and a new list of 2 tabs, the selection returns to 0, so
        // onBindViewHolder still highlights a real cell.
        if (selectedIndex >= tabs.size()) selectedIndex = 0;
        // GridLayoutManager accepts no span count below 1, so an empty list keeps one column; 4
        // tabs give 4 columns of a quarter width each.
        if (layoutManager != null) layoutManager.setSpanCount(Math.max(1, tabs.size()));
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy; edits made through it trigger no redraw and no
     * column change.
     */
    public List<CommonProductBean> getTabs() {
        return tabs;
    }

    /**
     * Out-of-range indexes are ignored and the old selection stays; a full refresh is used because
     * both the old and the new cell change colour.
     */
    public void setSelectedIndex(int index) {
        if (index < 0 || index >= tabs.size()) return;
        selectedIndex = index;
        notifyDataSetChanged();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Replaces whatever layout manager the view had, with one column per tab known at this
        // moment.
        layoutManager = new GridLayoutManager(context, Math.max(1, tabs.size()));
        recyclerView.setLayoutManager(layoutManager);
    }

    @NonNull
    @Override
    public TabHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setGravity(Gravity.CENTER);
        text.setTextSize(10);
        int padding = DensityUtils.dip2px(parent.getContext(), 8);
        text.setPadding(0, padding, 0, padding);
        return new TabHolder(text);
    }

    @Override
    public void onBindViewHolder(@NonNull TabHolder holder, int position) {
        holder.text.setText(tabs.get(position).getDescription());
        holder.text.setTextColor(position == selectedIndex ? Color.parseColor("#F21C1C") : Color.parseColor("#333333"));
        holder.itemView.setOnClickListener(v -> {
            // Read at tap time rather than taken from the bound position, since rows can shift
            // after binding; NO_POSITION means the cell is no longer in the adapter.
            int index = holder.getBindingAdapterPosition();
            if (index == RecyclerView.NO_POSITION) return;
            setSelectedIndex(index);
            if (onTabClickListener != null) onTabClickListener.onTabClick(index);
        });
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    static class TabHolder extends RecyclerView.ViewHolder {
        final TextView text;

        TabHolder(@NonNull TextView itemView) {
            super(itemView);
            this.text = itemView;
        }
    }
}
