/*
 * Makes a screen draw under the status bar. apply sets the window flags, the bar colour and the
 * system UI flags. setFullScreenDefault also sizes a placeholder view to the bar's height, so
 * content starts below it. Both public setters do nothing when the context is not an Activity.
 */
package com.ch999.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Lays a screen out under a transparent status bar. The fake status bar view, where the layout
 * has one, takes the status bar's height; the bar's icons are dark on light screens.
 */
public class FullScreenUtils {

    public static void setFullScreenDefault(Context context, View fakeStatusBar, boolean darkText) {
        if (!(context instanceof Activity)) {
            return;
        }
        Window window = ((Activity) context).getWindow();
        apply(window, Color.TRANSPARENT, darkText);
        // The placeholder is left alone when it is null or has no layout params yet, as before it
        // is added to a parent.
        if (fakeStatusBar != null) {
            ViewGroup.LayoutParams params = fakeStatusBar.getLayoutParams();
            if (params != null) {
                params.height = getStatusBarHeight(context);
                fakeStatusBar.setLayoutParams(params);
            }
        }
    }

    public static void setFullScreenColor(Context context, int color, boolean darkText) {
        if (context instanceof Activity) {
            apply(((Activity) context).getWindow(), color, darkText);
        }
    }

    @SuppressWarnings("deprecation")
    private static void apply(Window window, int color, boolean darkText) {
        // The translucent-status flag must be cleared and system bar backgrounds drawn, or
        // setStatusBarColor has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkText) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // This replaces the decor view's whole visibility flag set, so flags that other code set
        // earlier are dropped.
        window.getDecorView().setSystemUiVisibility(flags);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Gives 0 when the platform has no such dimension.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
