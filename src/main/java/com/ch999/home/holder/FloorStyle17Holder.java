/*
 * Single-column floor with a corner radius of 10 and 14 dp item padding, whose item height follows
 * the width left inside that padding.
 */
package com.ch999.home.holder;

import android.view.View;

import com.ch999.commonUI.DensityUtils;
import com.ch999.home.holder.base.BaseFloorStyleHolder;

public class FloorStyle17Holder extends BaseFloorStyleHolder {
    int padding;

    public FloorStyle17Holder(View itemView) {
        super(itemView);
        setCornerRadius(10);
        padding = DensityUtils.dpToPx(getContext(), 14);
        setItemPadding(padding);
    }

    @Override
    public int getColumnCount() {
        return 1;
    }

    /**
     * With itemWidth 1000 and padding 42 px: (1000 - 84) * 0.36 = 329.76, truncated to 329.
     */
    @Override
    public int calculateItemHeight(int itemWidth) {
        return (int) ((itemWidth - (padding * 2)) * 0.36f);
    }
}
