/*
 * Three-column floor with adaptive sizing, where the item at index 1 gets a wider multiplier than
 * the other two.
 */
package com.ch999.home.holder;

import android.view.View;

import com.ch999.home.holder.base.BaseFloorStyleHolder;

public class FloorStyle19Holder extends BaseFloorStyleHolder
{
    public FloorStyle19Holder(View itemView)
    {
        super(itemView);
        setAdaptiveSize(true);
    }

    @Override
    public int getColumnCount()
    {
        return 3; // 固定3列
    }

    @Override
    public int calculateItemHeight(int itemWidth)
    {
        // 计算子布局高度（宽度的0.3833倍）
        return Math.round(itemWidth * 0.3833f);
    }
    /**
     * The argument passes through calculateItemHeight before scaling. For 300, calculateItemHeight
     * gives 115, so index 1 returns round(141.67) = 142 and every other index returns round(79.17)
     * = 79.
     */
    @Override
    public int calculateItemWidth(int itemHeight, int index)
    {
        // 计算子布局宽度
        if (index ==1) {
            return Math.round(calculateItemHeight(itemHeight)*1.2319f);
        }else{
            return Math.round(calculateItemHeight(itemHeight)*0.6884f);
        }
    }

}
