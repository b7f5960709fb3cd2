package app.util

import android.content.Context

/**
 * Sizes shared by the login page and the chat's input panels: the soft keyboard's last height,
 * which the login page keeps as the keyboard shows, and dp conversions handed on to
 * com.ch999.commonUI.DensityUtils.
 */
object DensityUtils {
    /** The soft keyboard's height in pixels when it last showed; 0 until it has shown. */
    var keyboardHeight = 0

    /** A panel under the input takes the keyboard's place: its last height, else 250dp. */
    fun getPanelHeight(context: Context): Int =
        if (keyboardHeight > 0) keyboardHeight else dp2px(context, 250f)

    fun dp2px(context: Context, dp: Float): Int = com.ch999.commonUI.DensityUtils.dp2px(context, dp)

    fun dpToPx(context: Context, dp: Float): Int = com.ch999.commonUI.DensityUtils.dpToPx(context, dp)
}
