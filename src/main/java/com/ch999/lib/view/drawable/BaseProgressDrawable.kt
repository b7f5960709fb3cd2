package com.ch999.lib.view.drawable

import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF

/**
 * A progress ring: [paint] strokes an arc inside [arcRect], the bounds less half the stroke
 * width, so the whole stroke shows.
 */
abstract class BaseProgressDrawable : BasePaintDrawable() {

    /** The paint of the progress arc: the base paint, stroking. */
    val progressPaint: Paint
        get() = paint

    /** Where the arc is drawn. */
    val arcRect = RectF()

    /** False while the bounds leave no room for the arc. */
    val canDraw: Boolean
        get() = arcRect.width() > 0f && arcRect.height() > 0f

    init {
        paint.style = Paint.Style.STROKE
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        val inset = paint.strokeWidth / 2f
        arcRect.set(bounds)
        arcRect.inset(inset, inset)
        updateShader(arcRect)
    }

    /** Sets the paint's shader for the arc's area; none by default. */
    open fun updateShader(rectF: RectF) {
    }
}
