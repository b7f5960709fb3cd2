package com.ch999.home.adapter.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ch999.commonUI.DensityUtils;

/**
 * The gaps of the home list's waterfall: a card that takes one column of spanCount gets 6dp on
 * its inner sides and 12dp at the screen's edges, and 12dp below; a floor across the whole row
 * gets none.
 */
public class StaggeredDividerItemDecorationextends extends RecyclerView.ItemDecoration {
    private int spanCount;

    public StaggeredDividerItemDecorationextends(int spanCount) {
        this.spanCount = spanCount;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        if (!(view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams)) return;
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        if (params.isFullSpan() || spanCount <= 1) return;
        int edge = DensityUtils.dip2px(view.getContext(), 12);
        int inner = edge / 2;
        int column = params.getSpanIndex();
        outRect.left = column == 0 ? edge : inner;
        outRect.right = column == spanCount - 1 ? edge : inner;
        outRect.bottom = edge;
    }
}
