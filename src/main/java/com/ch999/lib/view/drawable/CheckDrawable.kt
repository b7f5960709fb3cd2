/*
 * Strokes a check mark whose three points sit at fixed fractions of the bounds, so the mark scales
 * with any size; the path is rebuilt on every draw.
 */
package com.ch999.lib.view.drawable

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path

/**
 * A check mark stroked across the bounds with [paint].
 */
class CheckDrawable : BasePaintDrawable() {

    private val path = Path()

    init {
        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeJoin = Paint.Join.ROUND
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        if (b.isEmpty) return
        path.reset()
        // With bounds at 0,0 and 100 by 100, the points fall at (25,50), (45,70) and (75,32).
        path.moveTo(b.left + b.width() * 0.25f, b.top + b.height() * 0.5f)
        path.lineTo(b.left + b.width() * 0.45f, b.top + b.height() * 0.7f)
        path.lineTo(b.left + b.width() * 0.75f, b.top + b.height() * 0.32f)
        canvas.drawPath(path, paint)
    }
}
