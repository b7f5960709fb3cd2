// Stands in for BubbleView's BubbleTextView: a text view drawn as a speech bubble.
package com.cpiz.android.bubbleview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

public class BubbleTextView extends TextView implements BubbleStyle {
    private final BubbleDrawer drawer = new BubbleDrawer();

    public BubbleTextView(Context context) {
        this(context, null);
    }

    public BubbleTextView(Context context, AttributeSet attrs) {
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
