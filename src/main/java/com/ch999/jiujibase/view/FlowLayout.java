package com.ch999.jiujibase.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The wrapping row layout under the name that the layouts and bindings use; it lays its children
 * out as FoldFlowLayout does.
 */
public class FlowLayout extends FoldFlowLayout {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
