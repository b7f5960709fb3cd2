package com.ch999.home.holder;

import android.graphics.Color;
import android.view.View;

import com.ch999.home.model.bean.HomeStyleBean;

/**
 * Floor style 20: the three-cell accessories grid of style 19 on a black background (a floor's
 * own background colour or picture still wins).
 */
public class FloorStyle20Holder extends FloorStyle19Holder {

    public FloorStyle20Holder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(HomeStyleBean item) {
        super.bindData(item);
        if (item != null && (item.backgroundColor == null || item.backgroundColor.isEmpty())
                && (item.backgroundPicture == null || item.backgroundPicture.isEmpty())) {
            getRootView().setBackgroundColor(Color.BLACK);
        }
    }
}
