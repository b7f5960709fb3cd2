package com.ch999.jiujibase.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import androidx.recyclerview.widget.RecyclerView
import com.ch999.lib.common.extension.dpToPx

/**
 * Draws a short scroll bar centred under a sideways-scrolling list: a track, and a thumb that
 * moves with the scroll position, filled from thumbColor to thumbEndColor.
 * bottomOffset lifts the bar above the list's bottom edge.
 */
class HorizontalScrollBarDecoration @JvmOverloads constructor(
    private val bottomOffset: Int = 4.dpToPx(),
    private val trackColor: Int = Color.parseColor("#E5E5E5"),
    private val thumbColor: Int = Color.parseColor("#F21C1C"),
    private val thumbEndColor: Int = thumbColor
) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val range = parent.computeHorizontalScrollRange()
        val extent = parent.computeHorizontalScrollExtent()
        // Nothing to scroll: no bar.
        if (range <= extent || range <= 0) {
            return
        }
        val trackWidth = 30.dpToPx().toFloat()
        val barHeight = 3.dpToPx().toFloat()
        val left = (parent.width - trackWidth) / 2
        val bottom = (parent.height - bottomOffset).toFloat()
        val top = bottom - barHeight
        val radius = barHeight / 2

        paint.shader = null
        paint.color = trackColor
        rect.set(left, top, left + trackWidth, bottom)
        c.drawRoundRect(rect, radius, radius, paint)

        val thumbWidth = trackWidth * extent / range
        val offset = parent.computeHorizontalScrollOffset().toFloat() / (range - extent)
        val thumbLeft = left + (trackWidth - thumbWidth) * offset.coerceIn(0f, 1f)
        rect.set(thumbLeft, top, thumbLeft + thumbWidth, bottom)
        paint.shader = LinearGradient(rect.left, 0f, rect.right, 0f, thumbColor, thumbEndColor, Shader.TileMode.CLAMP)
        c.drawRoundRect(rect, radius, radius, paint)
    }
}
