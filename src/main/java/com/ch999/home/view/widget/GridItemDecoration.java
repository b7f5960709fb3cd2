package com.ch999.home.view.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** The same space on every side of each cell of a grid (the flash-sale category popup). */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int padding;

    public GridItemDecoration(int padding) {
        this.padding = padding;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        outRect.set(padding, padding, padding, padding);
    }
}
