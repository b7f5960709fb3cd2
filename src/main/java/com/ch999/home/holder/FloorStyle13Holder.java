/*
 * Floor holder for a four-image layout in which only the first image gets a height computed from
 * the screen width; the other three keep their XML sizes. All four are collected, in order, into a
 * new imageViews list.
 */
package com.ch999.home.holder;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ch999.commonUI.DensityUtils;
import com.ch999.home.R;
import com.ch999.home.holder.base.BaseFloorStyleComplexHolder;

import java.util.ArrayList;

public class FloorStyle13Holder extends BaseFloorStyleComplexHolder {
    public FloorStyle13Holder(View itemView) {
        super(itemView);
    }

    private int contentWidth, imageHeight;

    @Override
    public void initViews(View convertView) {
        super.initViews(convertView);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        contentWidth = (displayMetrics.widthPixels - DensityUtils.dpToPx(context, 33)) / 2;
        // Example at 1080 px wide with dpToPx(33) = 99: contentWidth = 490, and imageHeight =
        // (int) 702.66 = 702.
        imageHeight = (int) (contentWidth * 1.434);
        // Replaces whatever list the base class built rather than clearing it.
        imageViews = new ArrayList<>();
        ImageView imgFloor1, imgFloor2, imgFloor3, imgFloor4;
        imgFloor1 = convertView.findViewById(R.id.img_floor1);
        // The cast requires img_floor1's parent to be a LinearLayout; setLayoutParams then applies
        // the new height.
        ViewGroup.LayoutParams layout1Params = imgFloor1.getLayoutParams();
        ((LinearLayout.LayoutParams)layout1Params).height = imageHeight;
        imgFloor1.setLayoutParams(layout1Params);
        imgFloor2 = convertView.findViewById(R.id.img_floor2);
        imgFloor3 = convertView.findViewById(R.id.img_floor3);
        imgFloor4 = convertView.findViewById(R.id.img_floor4);
        imageViews.add(imgFloor1);
        imageViews.add(imgFloor2);
        imageViews.add(imgFloor3);
        imageViews.add(imgFloor4);
    }
}
