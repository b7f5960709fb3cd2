package com.ch999.jiujibase.util.floatUtil;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A view that floats over a page (such as a playing video); it fades while the page under it
 * scrolls down and comes back when the page scrolls up.
 */
public class FloatView extends FrameLayout {

    public FloatView(Context context) {
        super(context);
    }

    public void setScrollingDown(boolean scrollingDown) {
        setAlpha(scrollingDown ? 0.3F : 1.0F);
    }

    public void onScroll(boolean scrollingDown) {
        setScrollingDown(scrollingDown);
    }
}
