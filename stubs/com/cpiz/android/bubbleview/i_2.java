// Stands in for BubbleView's Utils under its shrunken name.
package com.cpiz.android.bubbleview;

import android.view.View;

public final class i_2 {
    private i_2() {
    }

    /** The view's height on screen. */
    public static int d(View view) {
        return view.getHeight();
    }
}
