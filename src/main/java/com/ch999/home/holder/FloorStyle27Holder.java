package com.ch999.home.holder;

import android.view.View;

import com.ch999.home.holder.base.BaseFloorStyleHolder;

/**
 * A row of square images, as many as the floor sends, that scrolls sideways (column count -1).
 */
public class FloorStyle27Holder extends BaseFloorStyleHolder {

    public FloorStyle27Holder(View itemView) {
        super(itemView);
    }

    @Override
    public int getColumnCount() {
        return -1; // 不限列数，按数据个数横向排列
    }

    @Override
    public int calculateItemHeight(int itemWidth) {
        // 子布局为正方形，高度为屏幕宽度的四分之一
        return itemWidth / 4;
    }
}
