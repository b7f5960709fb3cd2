package com.ch999.jiujibase.util

import android.content.Context
import android.content.res.Resources

/**
 * Screen sizes for the lists' layouts: the screen's width, whether it is a tablet's, and how many
 * columns a product grid has on it.
 */
object ScreenUtils {
    private const val TABLET_MIN_WIDTH_DP = 600

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun isTablet(): Boolean = Resources.getSystem().configuration.smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP

    /** Two columns on a phone, four on a tablet. */
    @JvmStatic
    fun getSpanCount(): Int = if (isTablet()) 4 else 2
}
