/*
 * Keeps its own copy of the tabs and the selected index, and builds each tab as a plain TextView
 * in code. A user tap goes through selectTab, which stores the index, redraws every tab and calls
 * onTabSelected; code can also call selectTab with redraw or reporting turned off. The layout
 * manager follows the expanded flag but can only be applied once the adapter is attached, so the
 * RecyclerView is remembered in tabsView.
 */
package com.ch999.product.adapter;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.commonUI.DensityUtils;
import com.ch999.product.R;
import com.ch999.product.data.ProductCategoryEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The tab strip over a category's sub-categories (SubListAdapter's header when there are three or
 * more): one tab a sub-category; tapping one marks it and hands its position to onTabSelected.
 */
public class SubListTabsAdapter extends RecyclerView.Adapter<SubListTabsAdapter.TabHolder> {

    private final List<ProductCategoryEntity.ProductChildEntity> tabs = new ArrayList<>();
    private final Function1<Integer, Unit> onTabSelected;
    private int selectedPosition;
    private boolean tabsEnabled = true;
    private boolean expanded;
    private RecyclerView tabsView;

    public SubListTabsAdapter(int selectedPosition, List<ProductCategoryEntity.ProductChildEntity> tabs,
                              Function1<Integer, Unit> onTabSelected) {
        this.selectedPosition = selectedPosition;
        // The tabs are copied into the adapter's own list, so changes to the caller's list show
        // only after updateTabs.
        this.tabs.addAll(tabs);
        this.onTabSelected = onTabSelected;
    }

    /**
     * When false, taps are ignored, but selectTab called from code still moves the mark.
     */
    public void setTabsEnabled(boolean enabled) {
        tabsEnabled = enabled;
    }

    /**
     * Replaces the tabs and the selection without calling onTabSelected; a selectedPosition
     * outside the new list leaves no tab marked.
     */
    public void updateTabs(List<ProductCategoryEntity.ProductChildEntity> tabs, int selectedPosition) {
        this.tabs.clear();
        this.tabs.addAll(tabs);
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /** Marks the tab at position; redraw repaints the strip, whenSelect hands the position on. */
    public void selectTab(int position, boolean redraw, boolean whenSelect) {
        // Out-of-range positions do nothing at all, e.g. with three tabs selectTab(3, true, true)
        // neither marks nor reports.
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        selectedPosition = position;
        if (redraw) {
            notifyDataSetChanged();
        }
        if (whenSelect && onTabSelected != null) {
            onTabSelected.invoke(position);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        tabsView = recyclerView;
        // A layout manager the caller already set is kept; a later setExpanded change still
        // replaces it.
        if (recyclerView.getLayoutManager() == null) {
            applyLayout();
        }
    }

    /** Expanded, the strip shows its tabs in rows of four; collapsed, in one scrolling row. */
    public void setExpanded(boolean expanded) {
        // A repeated call with the same flag leaves the current layout manager in place.
        if (this.expanded != expanded) {
            this.expanded = expanded;
            applyLayout();
        }
    }

    private void applyLayout() {
        // Before attachment this does nothing, and onAttachedToRecyclerView applies the stored
        // flag later.
        if (tabsView != null) {
            tabsView.setLayoutManager(expanded
                    ? new GridLayoutManager(tabsView.getContext(), 4)
                    : new LinearLayoutManager(tabsView.getContext(), RecyclerView.HORIZONTAL, false));
        }
    }

    @NonNull
    @Override
    public TabHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView tab = new TextView(parent.getContext());
        // Sides get 12dp and top and bottom half of it, e.g. 36px and 18px on a density of 3.
        int padding = DensityUtils.dp2px(parent.getContext(), 12);
        tab.setPadding(padding, padding / 2, padding, padding / 2);
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        return new TabHolder(tab);
    }

    @Override
    public void onBindViewHolder(@NonNull TabHolder holder, int position) {
        TextView tab = (TextView) holder.itemView;
        boolean selected = position == selectedPosition;
        tab.setText(tabs.get(position).getTitle());
        tab.setTextColor(tab.getResources().getColor(selected ? R.color.es_red1 : R.color.font_sub));
        tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        tab.setOnClickListener(v -> {
            // The position is read at tap time rather than captured at bind, since items can move
            // after binding; NO_POSITION and a tap on the already selected tab are skipped.
            int current = holder.getAdapterPosition();
            if (tabsEnabled && current != RecyclerView.NO_POSITION && current != selectedPosition) {
                selectTab(current, true, true);
            }
        });
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    static class TabHolder extends RecyclerView.ViewHolder {
        TabHolder(@NonNull TextView itemView) {
            super(itemView);
        }
    }
}
