package com.ch999.lib.view.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * A drawable that fills one shape, built by [buildPath] for its bounds, with one paint; a
 * subclass may give that paint a shader in [updateShader].
 */
open class ShapeBaseDrawable : Drawable() {
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()
    private val boundsF = RectF()

    fun paint(): Paint = fillPaint

    /** The paint that takes the shader: the fill paint. */
    fun shaderPaint(): Paint = fillPaint

    fun bounds(): RectF = boundsF

    /** Builds the shape and its shader again for the current bounds. */
    fun rebuildShape() {
        buildPath(path)
        refreshPaint()
        invalidateSelf()
    }

    /** Sets the shader again, after the paint changed. */
    fun refreshPaint() {
        fillPaint.shader = null
        updateShader(boundsF)
    }

    protected open fun updateShader(rectF: RectF) {
    }

    protected open fun buildPath(path: Path) {
        path.reset()
        path.addRect(boundsF, Path.Direction.CW)
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        boundsF.set(bounds)
        rebuildShape()
    }

    override fun draw(canvas: Canvas) {
        canvas.drawPath(path, fillPaint)
    }

    override fun setAlpha(alpha: Int) {
        fillPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fillPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
