// Stands in for BubbleView's Utils; d() keeps its shrunken name.
package com.cpiz.android.bubbleview;

import android.view.View;

public final class Utils {
    private Utils() {
    }

    /** The view's height on screen. */
    public static int d(View view) {
        return view.getHeight();
    }
}
