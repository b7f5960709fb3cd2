/*
 * View holder for RecyclerViewAdapterCommon that caches findViewById lookups by id and carries
 * header and selection flags. Click and long-click listeners attach to the root item view. The
 * selection flag is only stored and never drawn here.
 */
package com.ch999.payment.utils;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHolderCommon extends RecyclerView.ViewHolder {

    private boolean header;
    private final View rootView;
    private boolean selected = false;
    private final SparseArray<View> viewCache = new SparseArray<>();

    public RecyclerViewHolderCommon(View itemView) {
        super(itemView);
        this.rootView = itemView;
    }

    /**
     * Each id is looked up once and reused afterwards; a lookup that finds nothing is retried on
     * the next call. The result is cast unchecked to the requested type, so a wrong type fails at
     * the caller.
     */
    public <V extends View> V findViewCached(int resId) {
        View targetView = viewCache.get(resId);
        if (targetView == null) {
            targetView = rootView.findViewById(resId);
            viewCache.put(resId, targetView);
        }
        return (V) targetView;
    }

    public <T extends View>  T getRootView() {
        return (T) rootView;
    }

    public boolean isHeader() {
        return header;
    }

    public boolean isSelected() {
        return selected;
    }

    public RecyclerViewHolderCommon setHeader(Boolean val) {
        header = val;
        return this;
    }

    public void setItemClickListener(View.OnClickListener listener) {
        rootView.setOnClickListener(listener);
    }

    public void setItemLongClickListener(View.OnLongClickListener listener) {
        rootView.setOnLongClickListener(listener);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
