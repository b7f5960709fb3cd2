/*
 * Caps the height by rewriting the height measure spec before ScrollView measures. A max of 0 or
 * less leaves measuring as it is.
 */
package com.ch999.View;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A scroll view that grows with its content up to a maximum height (none until one is set).
 */
public class MaxHeightScrollView extends ScrollView {
    private int maxHeight;

    public MaxHeightScrollView(Context context) {
        super(context);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        // A new cap takes effect on the next measure pass, which this asks for.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0) {
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            if (heightMode == MeasureSpec.UNSPECIFIED) {
                // UNSPECIFIED, as inside another scrolling parent, becomes AT_MOST the cap, so the
                // view wraps its content up to the maximum.
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
            } else {
                // Keeps the parent's mode with the smaller size: with a cap of 600, AT_MOST 1000
                // becomes AT_MOST 600, EXACTLY 1000 becomes EXACTLY 600, and EXACTLY 400 stays as
                // it is.
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(heightSize, maxHeight), heightMode);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
