/*
 * A RecyclerView subclass that only passes its context and attributes to RecyclerView's
 * constructors, adding nothing else.
 */
package com.ch999.product.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The product detail's floor list.
 */
public class ScrollableRecyclerView extends RecyclerView {

    public ScrollableRecyclerView(Context context) {
        super(context);
    }

    public ScrollableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
