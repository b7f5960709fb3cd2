// Stands in for uCrop's screen utilities under a shrunken name: the screen's width in pixels.
package com.yalantis.ucrop.util;

import android.content.Context;

public final class j_2 {
    private j_2() {
    }

    public static int b(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
