/*
 * Floor holder for a six-image layout that sizes its two rows from the screen width. initViews
 * sets the first row's height from half the width less 33 dp and the second row's from a quarter
 * of the width less 43 dp. It then lists the six images in order in imageViews.
 */
package com.ch999.home.holder;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ch999.commonUI.DensityUtils;
import com.ch999.home.R;
import com.ch999.home.holder.base.BaseFloorStyleComplexHolder;

public class FloorStyle12Holder extends BaseFloorStyleComplexHolder {
    public FloorStyle12Holder(View itemView) {
        super(itemView);
    }

    private LinearLayout floor1Layout, floor2Layout;
    private int contentWidth, floor1Height, cellWidth, floor2Height;

    @Override
    public void initViews(View convertView) {
        super.initViews(convertView);
        floor1Layout = convertView.findViewById(R.id.ll_floor1);
        floor2Layout = convertView.findViewById(R.id.ll_floor2);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        // Example at 1080 px wide with dpToPx(33) = 99: contentWidth = 981 / 2 = 490, and
        // floor1Height = (int) 344.47 = 344.
        contentWidth = (displayMetrics.widthPixels - DensityUtils.dpToPx(context, 33)) / 2;
        floor1Height = (int) (contentWidth * 0.703);
        // On the same screen with dpToPx(43) = 129: cellWidth = 951 / 4 = 237, and floor2Height =
        // (int) 342.7 = 342.
        cellWidth = (displayMetrics.widthPixels - DensityUtils.dpToPx(context, 43)) / 4;
        floor2Height = (int) (cellWidth * 1.446);

        floor1Layout.getLayoutParams().height = floor1Height;
        floor2Layout.getLayoutParams().height = floor2Height;


        // Cleared first so a repeated initViews does not append duplicates. The add order,
        // img_floor1 to img_floor6, becomes the index order of the list.
        imageViews.clear();
        ImageView imgFloor1, imgFloor2, imgFloor3, imgFloor4, imgFloor5, imgFloor6;
        imgFloor1 = convertView.findViewById(R.id.img_floor1);
        imgFloor2 = convertView.findViewById(R.id.img_floor2);
        imgFloor3 = convertView.findViewById(R.id.img_floor3);
        imgFloor4 = convertView.findViewById(R.id.img_floor4);
        imgFloor5 = convertView.findViewById(R.id.img_floor5);
        imgFloor6 = convertView.findViewById(R.id.img_floor6);
        imageViews.add(imgFloor1);
        imageViews.add(imgFloor2);
        imageViews.add(imgFloor3);
        imageViews.add(imgFloor4);
        imageViews.add(imgFloor5);
        imageViews.add(imgFloor6);
    }
}
