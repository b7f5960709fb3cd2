package com.ch999.product.common;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * The gaps between the cards of the search list's grid: half a gap on each side of a card, so
 * neighbouring columns are a whole gap apart.
 */
public class ProductSearchItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;

    public ProductSearchItemDecoration(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (spanCount <= 1 || !(view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams)) {
            return;
        }
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        if (params.isFullSpan()) {
            return;
        }
        int half = (int) (4 * view.getResources().getDisplayMetrics().density);
        outRect.set(half, half, half, half);
    }
}
