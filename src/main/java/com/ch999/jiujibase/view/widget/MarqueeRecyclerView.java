/*
 * One Runnable scrolls by a pixel and reposts itself, so it runs until removed. Attaching starts
 * the chain and detaching removes it.
 */
package com.ch999.jiujibase.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of tags that scrolls on by itself, a pixel step at a time, while it is on screen.
 */
public class MarqueeRecyclerView extends RecyclerView {
    /**
     * 16 ms per one-pixel step is about 62 pixels a second.
     */
    private static final long STEP_DELAY = 16;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            scrollBy(1, 0);
            postDelayed(this, STEP_DELAY);
        }
    };

    public MarqueeRecyclerView(Context context) {
        super(context);
    }

    public MarqueeRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(step, STEP_DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed before super so that no step runs after detach; a later attach starts a new
        // chain.
        removeCallbacks(step);
        super.onDetachedFromWindow();
    }
}
