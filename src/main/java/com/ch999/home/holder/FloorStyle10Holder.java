/*
 * Floor holder whose items are 3.75 times wider than they are tall and which reports -1 as its
 * column count.
 */
package com.ch999.home.holder;

import android.view.View;

import com.ch999.home.holder.base.BaseFloorStyleHolder;

public class FloorStyle10Holder extends BaseFloorStyleHolder
{
    public FloorStyle10Holder(View itemView)
    {
        super(itemView);
    }

    @Override
    public int getColumnCount()
    {
        return -1;
    }

    /**
     * A 375 px width gives 375 / 3.75 = 100 px. The int cast drops any fraction.
     */
    @Override
    public int calculateItemHeight(int itemWidth)
    {
        // 计算子布局高度（宽度的1/3.75）
        return (int) (itemWidth / 3.75f);
    }
}
