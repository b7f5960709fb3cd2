/*
 * Single-column floor whose items are one tenth as tall as they are wide.
 */
package com.ch999.home.holder;

import android.view.View;

import com.ch999.home.holder.base.BaseFloorStyleHolder;

public class FloorStyle16Holder extends BaseFloorStyleHolder {
    public FloorStyle16Holder(View itemView) {
        super(itemView);
    }

    @Override
    public int getColumnCount() {
        return 1;
    }

    /**
     * A 375 px width gives (int) 37.5 = 37 px.
     */
    @Override
    public int calculateItemHeight(int itemWidth) {
        return (int) (itemWidth * 0.10);
    }
}
