/*
 * Floor holder for a four-image layout whose whole item height is fixed to two image rows plus a 5
 * dp gap, computed from the screen width. The four images are then collected in order into a new
 * imageViews list.
 */
package com.ch999.home.holder;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ch999.commonUI.DensityUtils;
import com.ch999.home.R;
import com.ch999.home.holder.base.BaseFloorStyleComplexHolder;

import java.util.ArrayList;

public class FloorStyle14Holder extends BaseFloorStyleComplexHolder {
    private int contentWidth, imageHeight;

    public FloorStyle14Holder(View itemView) {
        super(itemView);
    }

    @Override
    public void initViews(View convertView) {
        super.initViews(convertView);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        contentWidth = (displayMetrics.widthPixels - DensityUtils.dpToPx(context, 33)) / 2;
        // Example at 1080 px wide with dpToPx(33) = 99: contentWidth = 490, and imageHeight =
        // (int) 344.47 = 344.
        imageHeight = (int) (contentWidth * 0.703);
        // convertView must already have LayoutParams, as it does when inflated with a parent. With
        // dpToPx(5) = 15, the height set below becomes 344 * 2 + 15 = 703.
        ViewGroup.LayoutParams parentParams=convertView.getLayoutParams();
        parentParams.height=(imageHeight*2)+DensityUtils.dpToPx(context, 5);
        convertView.setLayoutParams(parentParams);
        imageViews = new ArrayList<>();
        ImageView imgFloor1, imgFloor2, imgFloor3, imgFloor4;
        imgFloor1 = convertView.findViewById(R.id.img_floor1);
        imgFloor2 = convertView.findViewById(R.id.img_floor2);
        imgFloor3 = convertView.findViewById(R.id.img_floor3);
        imgFloor4 = convertView.findViewById(R.id.img_floor4);
        imageViews.add(imgFloor1);
        imageViews.add(imgFloor2);
        imageViews.add(imgFloor3);
        imageViews.add(imgFloor4);
    }
}
