package com.ch999.myimagegallery.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The pager of the picture preview layout (layout_preview), which pages through the original pictures. */
public class ImageOriginPager extends ViewPager {
    public ImageOriginPager(Context context) {
        super(context);
    }

    public ImageOriginPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
