/*
 * Builds a row or column of square cells labelled 0 to count-1 and highlights a leading run of
 * them to show a score. Each constructor sets the layout fields and resource ids, then buildLayout
 * creates a fresh LinearLayout and cells. Tapping a cell lights it and every cell before it, then
 * tells the listener, unless selectable is off. setTotalWidth rebuilds everything, so callers
 * fetch getContainer again afterwards.
 */
package com.ch999.order.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ch999.commonUI.ToastUtils2;
import com.ch999.commonUI.DensityUtils;
import com.ch999.order.R;

import java.util.ArrayList;
import java.util.List;

public class RatingBarView {
    Context context;
    LinearLayout container;
    List<TextView> items;

    /**
     * Number of lit cells, from 0 (none) to count; select(n) lights cells 0 to n-1.
     */
    int selected;

    int gravity;
    int orientation;

    int marginRight;
    int marginLeft;
    int marginTop;
    int marginBottom;


    /**
     * These four hold resource ids, not colour values; they are resolved each time a cell is
     * painted.
     */
    int textColorSelected;
    int textColorNormal;
    int backgroundNormal;
    int backgroundSelected;

    private OnSelectListener listener;
    private boolean selectable = true;
    private String tipText;
    /**
     * Zero keeps fixed 23dp cells; a positive value spreads the cells across that width.
     */
    private int totalWidth;

    int count;

    public RatingBarView(Context context, int count) {
        this.context = context;
        this.count = count;
        // Defaults are horizontal, centred, a 6dp right margin and no totalWidth, so cells are
        // 23dp.
        this.gravity = Gravity.CENTER;
        this.orientation = LinearLayout.HORIZONTAL;
        this.marginRight = DensityUtils.dp2px(context, 6);
        this.marginBottom = 0;
        initDefaults();
    }

    private void initDefaults() {
        items = new ArrayList<>();
        selected = 0;
        marginLeft = 0;
        marginTop = 0;
        textColorNormal = R.color.font_sub;
        textColorSelected = R.color.es_w;
        backgroundNormal = R.drawable.ratingbar_background_white;
        backgroundSelected = R.drawable.ratingbar_background_red;
        buildLayout();
    }

    private void buildLayout() {
        // drop views of a previous build so indices match the new container
        items.clear();
        container = new LinearLayout(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        params.setMargins(marginLeft, marginTop, marginRight, marginBottom);
        container.setLayoutParams(params);
        container.setVerticalGravity(Gravity.CENTER);
        container.setOrientation(orientation);
        container.setHorizontalGravity(gravity);

        int itemWidth = DensityUtils.dp2px(context, 23);
        int margin = DensityUtils.dp2px(context, 8);

        // Example: totalWidth 300 px, count 5 and an 8dp gap of 24 px give (300 - 4*24) / 5 = 40
        // px per cell after integer division.
        if (totalWidth > 0) {
            itemWidth = (totalWidth - (count - 1) * margin) / count;
        }

        container.setGravity(gravity);

        for (int i = 0; i < count; i++) {
            TextView tv = new TextView(context);
            tv.setTag(i);
            tv.setGravity(Gravity.CENTER);
            tv.setText(i + "");
            tv.setTextSize(12);
            tv.setTypeface(Typeface.DEFAULT_BOLD);
            LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(itemWidth, itemWidth);
            // Only cells after the first get the leading gap, so count cells use count-1 gaps,
            // matching the width formula.
            tvParams.setMargins(i == 0 ? 0 : margin, 0, 0, 0);
            tv.setLayoutParams(tvParams);

            tv.setBackgroundResource(backgroundNormal);
            tv.setTextColor(context.getResources().getColor(textColorNormal));
            items.add(tv);
            container.addView(tv);
        }

        bindClickListeners(items);
    }

    private void bindClickListeners(List<TextView> items) {
        // 初始化监听器
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            items.get(i).setOnClickListener(view -> onItemClick(index, view));
        }
    }

    private void onItemClick(int index, View view) {
        // 处理点击事件
        if (!selectable) {
            // When taps are disabled, the score stays unchanged and only a non-empty tipText is
            // shown.
            if (!TextUtils.isEmpty(tipText)) {
                ToastUtils2.showToast(context, tipText);
            }
            return;
        }
        // A tap on zero-based cell i lights i+1 cells while the listener gets i, e.g. tapping the
        // cell labelled 3 calls select(4) and onSelect(3).
        select(index + 1);
        if (listener != null) {
            listener.onSelect(index);
        }
    }

    private void setSelectedIndex(int index) {
        selected = index;
    }

    private void markSelected(List<TextView> items, int index) {
        for (int i = 0; i < index; i++) {
            items.get(i).setBackgroundResource(backgroundSelected);
            items.get(i).setTextColor(context.getResources().getColor(textColorSelected));
        }
    }

    private void resetUnselected(List<TextView> items, int index) {
        // Repaints cells from index onward as normal, then the first index cells as selected,
        // leaving exactly index cells lit. Index must lie between 0 and count or markSelected runs
        // past the list.
        for (int i = index; i < items.size(); i++) {
            items.get(i).setBackgroundResource(backgroundNormal);
            items.get(i).setTextColor(context.getResources().getColor(textColorNormal));
        }
        markSelected(items, index);
    }

    public void select(int index) {
        setSelectedIndex(index);
        resetUnselected(items, selected);
    }

    public int getSelected() {
        return selected;
    }

    public LinearLayout getContainer() {
        return container;
    }

    // Setter 方法
    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public void setTotalWidth(int totalWidth) {
        this.totalWidth = totalWidth;
        // Rebuilding paints every new cell normal while selected keeps its value, so the caller
        // re-adds getContainer and may call select again.
        buildLayout();
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
    }

    // Interface
    interface OnSelectListener {
        void onSelect(int index);
    }

    // 5个参数的构造函数
    public RatingBarView(Context context, int count, int gravity, int orientation, int totalWidth) {
        this.context = context;
        this.count = count;
        this.gravity = gravity;
        this.orientation = orientation;
        this.totalWidth = totalWidth;

        // Vertical stacks get a 6dp bottom margin; horizontal and any other orientation value end
        // up with no outer margins.
        if (orientation == LinearLayout.VERTICAL) {
            this.marginRight = 0;
            this.marginBottom = DensityUtils.dp2px(context, 6); // 6dp
        } else if (orientation == LinearLayout.HORIZONTAL) {
            this.marginRight = 0;
            this.marginBottom = 0;
        }

        // initDefaults resets colours and selection and builds the cells with the totalWidth
        // stored above.
        initDefaults();
    }

    // 8个参数的构造函数
    public RatingBarView(Context context, int count, int gravity, int orientation, int textColorNormal, int backgroundColorNormal, int textColorSelected, int backgroundColorSelected) {
        this.context = context;
        this.count = count;
        // This constructor skips initDefaults, so it creates the list and zeroes selection itself.
        // The caller's ids, with the background ones used as drawable resources, replace the
        // defaults before the single build.
        this.items = new ArrayList<>();
        this.selected = 0;
        this.gravity = gravity;
        this.orientation = orientation;

        if (orientation == LinearLayout.VERTICAL) {
            marginRight = 0;
            marginBottom = DensityUtils.dp2px(context, 6); // 6dp
            marginTop = 0;
            marginLeft = 0;
        } else if (orientation == LinearLayout.HORIZONTAL) {
            marginRight = DensityUtils.dp2px(context, 6); // 6dp
            marginBottom = 0;
            marginTop = 0;
            marginLeft = 0;
        }

        this.textColorNormal = textColorNormal;
        this.backgroundNormal = backgroundColorNormal;
        this.textColorSelected = textColorSelected;
        this.backgroundSelected = backgroundColorSelected;

        buildLayout();
    }
}
