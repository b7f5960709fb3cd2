package com.ch999.home.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * A LinearLayout that hands each touch it gets on to another layout too (the home banner's touch
 * also moves the banner drawn behind the page's header).
 */
public class MyLinearLayout extends LinearLayout {
    private MyLinearLayout otherLinearLayout;
    private boolean forwarding;

    public MyLinearLayout(Context context) {
        super(context);
    }

    public MyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOtherLinearLayout(MyLinearLayout otherLinearLayout) {
        this.otherLinearLayout = otherLinearLayout == this ? null : otherLinearLayout;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (otherLinearLayout != null && !forwarding && !otherLinearLayout.forwarding) {
            forwarding = true;
            MotionEvent copy = MotionEvent.obtain(ev);
            try {
                otherLinearLayout.dispatchTouchEvent(copy);
            } finally {
                copy.recycle();
                forwarding = false;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
