/*
 * Helpers for tinting drawables and views, and for converting dp and sp to pixels. The unit
 * conversions use the system display metrics, not a context's. Null or Color.TRANSPARENT means "no
 * tint": the view helpers then clear the tint list, and tintDrawable leaves the color unchanged.
 */
package com.ch999.lib.view.searchview

import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat
import kotlin.math.roundToInt

/**
 * A GradientDrawable is recolored in place and returned. Any other drawable has its own filter
 * cleared, and a mutated copy made from its constant state is filtered with SRC_ATOP. The result
 * is null when there is no constant state.
 */
internal fun Drawable?.tintDrawable(color: Int = Color.TRANSPARENT): Drawable? {
    val drawableResult = if (this is GradientDrawable) {
        if (color != Color.TRANSPARENT) {
            this.setColor(color)
        }
        this
    } else {
        this?.clearColorFilter()
        // Other drawables are copied before the color filter is applied
        this?.constantState?.newDrawable()?.mutate()?.also { drawable ->
            if (color != Color.TRANSPARENT) {
                drawable.setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP))
            }
        }
    }
    return drawableResult
}

internal fun TypedArray.getDimensionPx(index: Int, default: Int): Int =
    this.getDimension(index, default.toFloat()).roundToInt()

/**
 * Rounds to whole pixels, so at a density of 2.75, 4.dp gives 11.
 */
internal val Number.dp: Int
    get() = (Resources.getSystem().displayMetrics.density * this.toFloat()).roundToInt()

internal val Number.sp: Float
    get() = Resources.getSystem().displayMetrics.scaledDensity * this.toFloat()

internal fun ImageView?.setImageTint(color: Int? = null) {
    if (this == null) return
    val colorStateList = if (color != null && color != Color.TRANSPARENT) {
        ColorStateList.valueOf(color)
    } else null
    ImageViewCompat.setImageTintList(this, colorStateList)
}

internal fun View?.setBackgroundTint(color: Int? = null) {
    if (this == null) return
    val colorStateList = if (color != null && color != Color.TRANSPARENT) {
        ColorStateList.valueOf(color)
    } else null
    ViewCompat.setBackgroundTintList(this, colorStateList)
}
