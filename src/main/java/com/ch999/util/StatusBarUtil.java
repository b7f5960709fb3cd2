package com.ch999.util;

import android.content.Context;

/**
 * The height of the system status bar.
 */
public class StatusBarUtil {

    public static int getStatusBarHeight(Context context) {
        return FullScreenUtils.getStatusBarHeight(context);
    }
}
