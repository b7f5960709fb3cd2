/*
 * Supplies inset, navigation-bar and screen-size values, plus price, colour and drawable helpers
 * that hand off to PririlixCommonUtils and UiHelper. mainActivityNavigationBarHeight is shared
 * mutable state, read by getBottomInset and by the no-argument getNavigationBarHeight, so both
 * return 0 until other code assigns it. getTopInset and getDefaultInset always return 0.
 */
package com.ch999.jiujibase.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.ch999.lib.common.extension.getDrawableCompat

@Suppress("UNUSED_PARAMETER", "MemberVisibilityCanBePrivate")
object ViewInsetUtils {

    /**
     * Written from outside this object; its starting value is 0.
     */
    @JvmField
    var mainActivityNavigationBarHeight: Int = 0

    const val isMainNavigationBarOverlap = false


    @JvmStatic
    fun getTopInset(): Int {
        return 0
    }

    @JvmStatic
    fun getDefaultInset(): Int {
        return 0
    }


    /**
     * 底部导航栏高度，取不到insets时返回-1
     */
    @JvmStatic
    fun getNavigationBarHeight(view: View): Int {
        // Takes the bottom of the navigation-bar insets and returns -1 when the view has no root
        // insets.
        return ViewCompat.getRootWindowInsets(view)?.getInsets(
            WindowInsetsCompat.Type.navigationBars()
        )?.bottom ?: -1
    }

    /** The space that content keeps free at the bottom: the main screen's navigation bar. */
    @JvmStatic
    fun getBottomInset(): Int = mainActivityNavigationBarHeight

    /**
     * 主页底部导航栏高度（MainActivity 记下的值）
     */
    @JvmStatic
    fun getNavigationBarHeight(): Int {
        return mainActivityNavigationBarHeight
    }

    @JvmStatic
    fun getScreenHeight(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }

    @JvmStatic
    fun Context.getNewBackToTopBtnShowHeight(): Int {
        // Example: on a 2400-pixel-tall screen this returns 4800.
        return resources.displayMetrics.heightPixels * 2
    }

    fun formatPrice(price: String?, unitSize: Int? = null): CharSequence {
        return when {
            // A null or empty price gives an empty string with no currency symbol.
            price.isNullOrEmpty() -> ""
            unitSize == null -> {
                "¥${PririlixCommonUtils.normalizePrice(price)}"
            }

            else -> {
                // When unitSize is given, the formatted text goes to UiHelper.applyPriceSymbolSize
                // along with that size.
                UiHelper.applyPriceSymbolSize("¥${PririlixCommonUtils.normalizePrice(price)}", unitSize)
            }
        }
    }

    @JvmName("getColorOrDefaultOf")
    fun String?.getColorOrDefault(defaultColor: Int = 0): Int = getColorOrDefault(this, defaultColor)

    fun getColorOrDefault(colorStr: String?, defaultColor: Int = 0): Int {
        return PririlixCommonUtils.parseColorOrDefault(colorStr, defaultColor)
    }

    @JvmStatic
    fun loadDrawable(context: Context?, resId: Int): Drawable? {
        return try {
            // A null context yields null, and any exception from the lookup also yields null.
            context?.getDrawableCompat(resId)
        } catch (e: Exception) {
            null
        }
    }
}
