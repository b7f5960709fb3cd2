// Stands in for the flow layout library's TagFlowAdapter under its shrunken name: c(position) makes an item's view.
package com.example.library;

import android.view.View;

import java.util.List;

public abstract class b_2<T> extends TagFlowAdapter<T> {
    public b_2(List<T> data) {
        super(data);
    }

    public abstract View c(int position);

    @Override
    public final View getView(int position) {
        return c(position);
    }
}
