package com.ch999.jiujibase.util

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import com.ch999.lib.common.extension.getColorCompat
import com.ch999.lib.common.provider.PririlixContextProvider

object ColorUtils {

    @ColorInt
    fun parseColorOrDefault(
        colorString: String?,
        defaultColor: () -> Int = { Color.TRANSPARENT }
    ): Int {
        if (colorString.isNullOrEmpty()) {
            return defaultColor()
        }
        return try {
            // A missing "#" is added, so "FF0000" and "#FF0000" parse alike.
            val hexColor = if (colorString.startsWith("#")) colorString else "#${colorString}"
            Color.parseColor(hexColor)
        } catch (e: Exception) {
            defaultColor()
        }
    }

    @ColorInt
    fun parseColorRes(colorString: String?, @ColorRes defaultColorResId: Int = android.R.color.transparent): Int {
        return parseColorOrDefault(colorString) {
            // Prefer the current activity, fall back to the application context
            val context = PririlixContextProvider.topActivity ?: PririlixContextProvider.application
            context.getColorCompat(defaultColorResId)
        }
    }

    @ColorInt
    fun withAlphaFactor(@ColorInt color: Int, alpha: Float): Int {
        // Rounds to the nearest step: 0.5 gives 128, 1.0 gives 255; values outside 0..1 are
        // clamped next.
        return withAlphaValue(color, (255 * alpha + 0.5).toInt())
    }

    @ColorInt
    fun withAlphaValue(@ColorInt color: Int, alphaValue: Int): Int {
        val a = alphaValue.coerceIn(0, 255)
        // Keeps the RGB bits and replaces the alpha byte, e.g. 0xFF112233 with 128 gives
        // 0x80112233.
        return (a shl 24) or (color and 0x00FFFFFF)
    }
}

/** This colour with its own alpha scaled by [alpha] (0 to 1), so two calls of 0.5 leave a quarter. */
fun Int.applyAlpha(alpha: Float): Int =
    ColorUtils.withAlphaValue(this, ((this ushr 24) * alpha + 0.5f).toInt())

/** This colour string ("#RRGGBB", "#AARRGGBB", with or without "#") as a colour; null when it isn't one. */
fun String.toColor(): Int? = try {
    Color.parseColor(if (startsWith("#")) this else "#$this")
} catch (e: Exception) {
    null
}
