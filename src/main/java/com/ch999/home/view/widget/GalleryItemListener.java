package com.ch999.home.view.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Marks the gallery's centred item as selected and the others as not, so that their selected
 * state can draw them apart.
 */
public class GalleryItemListener implements GalleryLayoutManager.OnItemSelectedListener {

    @Override
    public void onItemSelected(RecyclerView recyclerView, View item, int position) {
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            child.setSelected(child == item);
        }
    }
}
