// Stands in for BubbleView's BubbleLinearLayout: a linear layout drawn as a speech bubble.
package com.cpiz.android.bubbleview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BubbleLinearLayout extends LinearLayout implements BubbleStyle {
    private final BubbleDrawer drawer = new BubbleDrawer();

    public BubbleLinearLayout(Context context) {
        this(context, null);
    }

    public BubbleLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    @Override
    public void setArrowDirection(ArrowDirection direction) {
        drawer.direction = direction;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawer.draw(this, canvas);
        super.onDraw(canvas);
    }
}
