package com.ch999.jiujibase.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of a two-column grid that mixes full-width rows with half-width product cards: the cards
 * get a gap between the columns and below each row, and the last row a gap to the list's end.
 * Full-width rows get no spacing.
 */
public class UserCenterGridItemDecoration extends RecyclerView.ItemDecoration {
    private static final int SPACE_DP = 5;
    private int itemCount;

    /** The number of items the list holds, so the last row can be told. */
    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        int position = parent.getChildAdapterPosition(view);
        if (!(manager instanceof GridLayoutManager) || position == RecyclerView.NO_POSITION) {
            return;
        }
        GridLayoutManager grid = (GridLayoutManager) manager;
        int spanCount = grid.getSpanCount();
        GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
        if (lookup.getSpanSize(position) >= spanCount) {
            return;
        }
        int space = Math.round(SPACE_DP * view.getResources().getDisplayMetrics().density);
        int column = lookup.getSpanIndex(position, spanCount);
        // Outer edges get two gaps, the gap between columns one on each side.
        outRect.left = column == 0 ? space * 2 : space;
        outRect.right = column == spanCount - 1 ? space * 2 : space;
        outRect.bottom = space * 2;
        int count = itemCount > 0 ? itemCount : state.getItemCount();
        if (lookup.getSpanGroupIndex(position, spanCount) == lookup.getSpanGroupIndex(count - 1, spanCount)) {
            outRect.bottom = space * 4;
        }
    }
}
