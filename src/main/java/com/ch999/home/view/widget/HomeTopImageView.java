package com.ch999.home.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The picture that floats over a home tab's list once it is scrolled down (the tab's top float
 * advert); it shows the picture whole, at the view's width.
 */
public class HomeTopImageView extends AppCompatImageView {

    public HomeTopImageView(Context context) {
        this(context, null);
    }

    public HomeTopImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdjustViewBounds(true);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
