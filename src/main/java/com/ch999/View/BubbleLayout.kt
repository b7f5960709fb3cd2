/*
 * Draws one filled path, a rounded box plus a small triangle under its horizontal middle, behind
 * the children. The path is rebuilt from the current size on every draw. The extra bottom padding
 * keeps the children inside the box.
 */
package com.ch999.View

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A layout drawn as a speech bubble: a rounded box of [bubbleColor] with an arrow under its
 * middle; the children sit inside the box.
 */
class BubbleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val radius = 8 * density
    private val arrowHeight = 6 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()
    private val box = RectF()

    var bubbleColor: Int = Color.WHITE
        set(value) {
            field = value
            invalidate()
        }

    init {
        // FrameLayout skips onDraw by default; without this no bubble is drawn.
        setWillNotDraw(false)
        val pad = (8 * density).toInt()
        // The bottom padding adds the arrow's height, so no child reaches into the arrow's strip.
        setPadding(pad, pad, pad, pad + arrowHeight.toInt())
    }

    override fun onDraw(canvas: Canvas) {
        // On a density-2 screen a 200×100 px view gives a box 200×88 and an arrow from x=88 and
        // x=112 at y=88 down to (100, 100).
        box.set(0f, 0f, width.toFloat(), height - arrowHeight)
        path.reset()
        path.addRoundRect(box, radius, radius, Path.Direction.CW)
        val middle = width / 2f
        path.moveTo(middle - arrowHeight, box.bottom)
        path.lineTo(middle, height.toFloat())
        path.lineTo(middle + arrowHeight, box.bottom)
        path.close()
        paint.color = bubbleColor
        canvas.drawPath(path, paint)
        super.onDraw(canvas)
    }
}
