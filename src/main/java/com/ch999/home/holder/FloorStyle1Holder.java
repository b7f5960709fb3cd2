/*
 * Two-column floor whose item height is 0.33 of half the given width.
 */
package com.ch999.home.holder;

import android.view.View;

import com.ch999.home.holder.base.BaseFloorStyleHolder;

public class FloorStyle1Holder extends BaseFloorStyleHolder {

    public FloorStyle1Holder(View itemView) {
        super(itemView);
    }

    @Override
    public int getColumnCount() {
        return 2; // 固定两列
    }

    /**
     * itemWidth / 2 is integer division: 601 gives 300, and 300 * 0.33 = 99.
     */
    @Override
    public int calculateItemHeight(int itemWidth) {
        // 计算子布局高度（单列宽度的0.33倍）
        return (int) (itemWidth / getColumnCount() * 0.33f);
    }
}
