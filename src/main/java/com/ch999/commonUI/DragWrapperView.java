/*
 * Follows the finger horizontally by setting translationX, clamped between 0 and maxOffset, and
 * reports each new offset to the listener. A gesture starts on ACTION_DOWN and moves the view on
 * ACTION_MOVE. On ACTION_UP or ACTION_CANCEL it reports the final offset and locks dragging, so
 * later touches are not handled until reset() is called.
 */
package com.ch999.commonUI;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A handle that the finger drags sideways, from its place up to a largest offset; it tells its
 * listener the offset while it moves and when it is let go.
 */
public class DragWrapperView extends FrameLayout {

    public interface OnDragListener {
        void onDrag(float offset);

        void onRelease(float offset);
    }

    private OnDragListener listener;
    /**
     * Unbounded until setMaxOffset is called, so only 0 limits the drag.
     */
    private float maxOffset = Float.MAX_VALUE;
    private float downX;
    private boolean enabledDrag = true;

    public DragWrapperView(Context context) {
        super(context);
    }

    public DragWrapperView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnDragListener(OnDragListener listener) {
        this.listener = listener;
    }

    public void setMaxOffset(float maxOffset) {
        this.maxOffset = maxOffset;
    }

    /** Back to its place; dragging is allowed again. */
    public void reset() {
        setTranslationX(0);
        enabledDrag = true;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabledDrag) {
            // Returning false on ACTION_DOWN means the view gets no further events of that
            // gesture.
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stores where the finger would be at translation 0, so a new touch continues from
                // the current offset instead of jumping. Raw screen X is used because the view's
                // own coordinates move with its translation.
                downX = event.getRawX() - getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Clamped to [0, maxOffset]: with downX 100, the finger at 350 and maxOffset 200,
                // the offset is 200; moving left of the start gives 0.
                setTranslationX(Math.max(0, Math.min(maxOffset, event.getRawX() - downX)));
                if (listener != null) {
                    listener.onDrag(getTranslationX());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Locked after a single release; reset() is the only way to unlock.
                enabledDrag = false;
                if (listener != null) {
                    listener.onRelease(getTranslationX());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
