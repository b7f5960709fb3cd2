/*
 * Keeps one anti-aliased paint with which each draw fills the whole bounds; the callback receives
 * the drawable itself at each bounds change, so it can read the new bounds and change the paint.
 */
package com.ch999.imjiuji.activity.view.helper.type

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

/** Fills its bounds with a shader that [shaderSetter] makes for the bounds each time they change. */
class GradientShaderDrawable(private val shaderSetter: (GradientShaderDrawable) -> Unit) : Drawable() {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        shaderSetter(this)
    }

    override fun draw(canvas: Canvas) {
        canvas.drawRect(bounds, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    /**
     * Always translucent, whatever alpha or shader is set.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
