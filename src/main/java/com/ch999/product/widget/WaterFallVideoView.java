/*
 * Subclasses VideoView, passing the context and optional XML attributes to its constructors and
 * adding nothing else.
 */
package com.ch999.product.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The video of a waterfall product card.
 */
public class WaterFallVideoView extends VideoView {

    public WaterFallVideoView(Context context) {
        super(context);
    }

    public WaterFallVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
