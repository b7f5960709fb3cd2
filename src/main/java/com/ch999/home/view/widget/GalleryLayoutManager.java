package com.ch999.home.view.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A gallery row: a linear layout whose scrolling settles with one item centred. When a scroll
 * comes to rest, the centred item becomes the current position and the listener is told of it.
 */
public class GalleryLayoutManager extends LinearLayoutManager {

    /** Told of the item that a scroll came to rest on. */
    public interface OnItemSelectedListener {
        void onItemSelected(RecyclerView recyclerView, View item, int position);
    }

    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private OnItemSelectedListener onItemSelectedListener;
    private int currentPosition;

    /** orientation: 0 horizontal, 1 vertical, as RecyclerView's orientations. */
    public GalleryLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(this);
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                View centred = snapHelper.findSnapView(GalleryLayoutManager.this);
                if (centred == null) {
                    return;
                }
                currentPosition = getPosition(centred);
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(view, centred, currentPosition);
                }
            }
        });
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }
}
