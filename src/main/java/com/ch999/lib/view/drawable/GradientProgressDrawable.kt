/*
 * Draws a ring progress indicator: a full background circle, then a round-capped arc whose length
 * is progress out of 100, which can be filled with a two-color sweep gradient. Drawable levels
 * from 0 to 10000 map onto progress. The startAngle and anticlockwise settings rotate the canvas
 * so that the arc starts at startAngle, or ends there when running counter-clockwise. The
 * background paint is a copy of the main paint made by configure, so call configure again after
 * changing the main paint. updateShader rebuilds the gradient from strokeColors and the sweep of
 * the current progress.
 */
package com.ch999.lib.view.drawable

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient

/**
 * 带渐变的环形圆角线条进度条
 */

class GradientProgressDrawable : BaseProgressDrawable() {

    /**
     * It stays transparent after init, so only the progress arc shows until a configure block
     * gives it a color.
     */
    private val backStrokePaint = Paint()
    var startAngle: Float = 0f
        set(value) {
            if (field != value) {
                field = value
                invalidateSelf()
            }
        }
    var anticlockwise: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                invalidateSelf()
            }
        }
    var progress = 0
        set(value) {
            // Values outside 0..100 are clamped, so 150 becomes 100 and the arc never exceeds a
            // full circle.
            val coerced = value.coerceIn(0, 100)
            if (field != coerced) {
                field = coerced
                invalidateSelf()
            }
        }
    private var strokeColors: IntArray? = null

    init {
        progressPaint.run {
            strokeCap = Paint.Cap.ROUND
        }
        configure()
        backStrokePaint.run {
            color = Color.TRANSPARENT
        }
    }


    /**
     * Copies only the flags, style, color and stroke settings; the shader is not copied.
     */
    private fun Paint.copy(from: Paint) {
        flags = from.flags
        style = from.style
        color = from.color
        strokeWidth = from.strokeWidth
        strokeCap = from.strokeCap
        strokeJoin = from.strokeJoin
        strokeMiter = from.strokeMiter
    }

    /**
     * Converts 0..100 into degrees, so 25 gives 90.
     */
    private fun sweepAngle() = progress * 360f / 100

    override fun draw(canvas: Canvas) {
        if (!canDraw) return
        val count = canvas.save()

        //绘制背景弧
        canvas.drawArc(arcRect, 0f, 360f, false, backStrokePaint)
        //绘制进度条
        if (!anticlockwise) {
            canvas.rotate(startAngle, arcRect.centerX(), arcRect.centerY())
        } else {
            // The arc is still drawn clockwise from 0, so rotating back by the sweep makes it end
            // at startAngle; for example, startAngle 0 and progress 25 rotate the canvas by -90.
            canvas.rotate(startAngle - sweepAngle(), arcRect.centerX(), arcRect.centerY())
        }
        canvas.drawArc(arcRect, 0f, sweepAngle(), false, progressPaint)
        canvas.restoreToCount(count)
    }

    override fun updateShader(rectF: RectF) {
        super.updateShader(rectF)
        // With two colors, the gradient runs from the first color at 0 to the second at the arc's
        // end, then back to the first at 1 so the seam at 0 matches; for example, progress 50 puts
        // the second color at 0.5.
        strokeColors?.also {
            val colors = if (anticlockwise) {
                //逆时针时，倒着写一个颜色数组
                it.reversedArray()
            } else {
                it
            }
            //渐变颜色多多一个起始位置颜色，这样渐变的效果一样
            val sweepColors = IntArray(colors.size + 1)
            System.arraycopy(colors, 0, sweepColors, 0, colors.size)
            //多一个颜色，设置成起始位置颜色
            sweepColors[colors.size] = colors.first()
            //位置
            val pos = FloatArray(sweepColors.size)
            //第0的位置当然是第0，渐变颜色都是看位置设置的
            pos[0] = 0f
            //进度结束位置即为该进度的终点颜色
            pos[1] = sweepAngle() / 360f
            //最后一个肯定是1
            pos[pos.lastIndex] = 1f
            //设置渐变
            progressPaint.shader = SweepGradient(
                rectF.centerX(),
                rectF.centerY(),
                sweepColors,
                pos
            )

        }
    }

    /**
     * 改变绘制属性后调用，把画笔属性复制到背景画笔，再对背景画笔执行[block]。
     */
    fun configure(block: (Paint.() -> Unit)? = null) {
        backStrokePaint.copy(paint)
        block?.invoke(backStrokePaint)
    }

    override fun onLevelChange(level: Int): Boolean {
        super.onLevelChange(level)
        // Scales level 0..10000 to 0..100 and truncates, so 2550 gives 25.
        progress = (100 * (level.toFloat() / 10000)).toInt()
        return true
    }

    fun setStrokeColors(startColor: Int, endColor: Int) {
        strokeColors = intArrayOf(startColor, endColor)
        // An opaque color keeps the paint's alpha at full, so the shader's colors show undimmed.
        progressPaint.color = Color.BLACK
        invalidateSelf()
    }
}
