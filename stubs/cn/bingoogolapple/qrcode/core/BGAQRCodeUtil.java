// Stands in for the BGA QR code library's display helper (BGAQRCodeUtil): dp to pixels, the screen's size and
// the status bar's height.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

public class BGAQRCodeUtil {
    /** The dp value in pixels. */
    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** The screen's width and height in pixels. */
    public static Point getScreenResolution(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /** The status bar's height in pixels, or 0 where the system names none. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
