package com.ch999.commonUI;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that its screen pages: more is loaded only once it shows items.
 */
public class AutoLoadRecyclerView extends RecyclerView {

    public AutoLoadRecyclerView(Context context) {
        super(context);
    }

    public AutoLoadRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoLoadRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** True when the list holds items, so a next page may follow them. */
    public boolean canLoadMore() {
        Adapter<?> adapter = getAdapter();
        return adapter != null && adapter.getItemCount() > 0;
    }
}
