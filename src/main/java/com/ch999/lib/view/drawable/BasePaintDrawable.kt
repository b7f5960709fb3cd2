/*
 * Keeps all of a drawable's paints in one list so that alpha and color-filter changes reach every
 * one of them at once. Subclasses may add paints to paints, forEachPaint skips null entries, and
 * getOpacity looks only at the main paint.
 */
package com.ch999.lib.view.drawable

import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * 支持Paint的Drawable基类
 */
abstract class BasePaintDrawable : Drawable() {

    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Starts with only the main paint; null slots are allowed and are skipped during iteration.
     */
    val paints: MutableList<Paint?> = mutableListOf(paint)

    fun forEachPaint(block: Paint.() -> Unit) {
        paints.forEach {
            if (it == null) return@forEach
            block(it)
        }
    }

    @Deprecated(
        "Deprecated in Java",
        ReplaceWith("PixelFormat.TRANSLUCENT", "android.graphics.PixelFormat")
    )
    override fun getOpacity(): Int {
        // Alpha is read from the main paint, which setAlpha updates.
        return if (paints.isEmpty() || paint.alpha == 0) PixelFormat.TRANSPARENT else PixelFormat.TRANSLUCENT
    }

    /**
     * Sets the alpha on every non-null paint in the list, not only the main one.
     */
    override fun setAlpha(alpha: Int) {
        forEachPaint {
            this.alpha = alpha
        }
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        forEachPaint {
            this.colorFilter = colorFilter
        }
    }

}
