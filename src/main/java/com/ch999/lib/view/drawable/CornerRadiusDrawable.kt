/*
 * Draws a filled shape with a half-circle on the left, a rounded top-right corner, a straight
 * right edge and a curved lower edge, optionally with a diagonal gradient. Radius changes call
 * rebuildShape, buildPath traces the outline from the bounds, and updateShader turns colours
 * stored by setStrokeColors into a LinearGradient.
 */
package com.ch999.lib.view.drawable

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader

class CornerRadiusDrawable : ShapeBaseDrawable() {

    /**
     * Equal values are ignored, so the shape is rebuilt only on a real change; largeRadius works
     * the same way.
     */
    var smallRadius = 14f
        set(value) {
            if (field != value) {
                field = value
                rebuildShape()
            }
        }
    var largeRadius = 28f
        set(value) {
            if (field != value) {
                field = value
                rebuildShape()
            }
        }
    /**
     * This stays null until setStrokeColors is called, and while it is null updateShader adds no
     * gradient.
     */
    private var strokeColors: IntArray? = null

    init {
        paint().style = Paint.Style.FILL_AND_STROKE
    }

    override fun updateShader(rectF: RectF) {
        super.updateShader(rectF)
        strokeColors?.let { colors ->
            val stops = FloatArray(colors.size) { i -> i.toFloat() / (colors.size - 1) }
            shaderPaint().shader = LinearGradient(
                rectF.left,
                rectF.top,
                rectF.right,
                rectF.bottom,
                colors,
                stops,
                Shader.TileMode.CLAMP
            )
        }
    }

    override fun buildPath(path: Path) {
        super.buildPath(path)
        val left = bounds().left
        val top = bounds().top
        val right = bounds().right
        val bottom = bounds().bottom
        path.reset()
        // The path starts at the bottom of the top-left circle, where the first arc begins, so
        // arcTo adds no joining line. For example, at width 200, height 100 and radii 14 and 28,
        // the path runs (14, 28), (14, 0), (172, 0), (200, 28), (200, 100) and back to (14, 28).
        path.moveTo(left + smallRadius, top + smallRadius * 2)
        path.arcTo(RectF(left, top, left + smallRadius * 2, top + smallRadius * 2), 90f, 180f, false)
        path.lineTo(right - largeRadius, top)
        path.arcTo(
            RectF(right - largeRadius * 2, top, right, top + largeRadius * 2),
            270f,
            90f,
            false
        )
        path.lineTo(right, bottom)
        // The oval's half-width is width minus smallRadius and its half-height is height minus
        // twice smallRadius, e.g. height 100 with radius 14 gives a half-height of 72, so the arc
        // ends at the top-left half circle's bottom.
        path.arcTo(
            RectF(right - ((right - left - smallRadius) * 2), top + smallRadius * 2, right, top + smallRadius * 2 + ((bottom - top - smallRadius * 2) * 2)),
            0f,
            -90f,
            false
        )
        // The last arc already ends at the start point, so close adds no visible edge.
        path.close()
    }

    fun setStrokeColors(startColor: Int, endColor: Int) {
        strokeColors = intArrayOf(startColor, endColor)
        paint().color = Color.BLACK
        refreshPaint()
        invalidateSelf()
    }
}
