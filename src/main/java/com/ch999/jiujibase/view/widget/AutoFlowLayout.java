/*
 * setAdapter replaces all children with one view per adapter item, and gives each view a click
 * listener that captures its index. onChildClick applies single-choice selection unless
 * multiChecked is set, then reports the tap to the listener if one is set.
 */
package com.ch999.jiujibase.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ch999.jiujibase.view.FoldFlowLayout;
import com.example.library.TagFlowAdapter;

/**
 * A wrapping row of tags made by a TagFlowAdapter. A tap selects the tapped tag (single choice
 * clears the others; multi-checked leaves the selection to the click listener) and reports it.
 */
public class AutoFlowLayout<T> extends FoldFlowLayout {

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    private boolean multiChecked;
    private OnItemClickListener onItemClickListener;

    public AutoFlowLayout(Context context) {
        super(context);
    }

    public AutoFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagFlowAdapter<T> adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Because children are cleared and then added in order, this index matches the child
            // index that onChildClick compares against.
            final int position = i;
            View child = adapter.getView(i);
            child.setOnClickListener(v -> onChildClick(position, v));
            addView(child);
        }
    }

    private void onChildClick(int position, View view) {
        // Single choice, for example tapping 2 of 4, selects child 2 and deselects children 0, 1
        // and 3.
        if (!multiChecked) {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setSelected(i == position);
            }
        }
        // Called in both modes, after any selection change, so the listener sees the updated
        // state.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position, view);
        }
    }

    public void setMultiChecked(boolean multiChecked) {
        this.multiChecked = multiChecked;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
