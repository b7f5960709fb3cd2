// Stands in for the flow layout library's TagFlowAdapter: makes one view for each item that a flow layout shows.
package com.example.library;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class TagFlowAdapter<T> {
    private final List<T> data;

    public TagFlowAdapter(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
    }

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(int position);
}
