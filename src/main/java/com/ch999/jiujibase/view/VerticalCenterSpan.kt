package com.ch999.jiujibase.view

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.text.style.ReplacementSpan
import kotlin.math.roundToInt

/**
 * Draws its text at its own size, centred vertically against text of referenceSizeDp on the same
 * line (a price prefix beside a larger price).
 */
class VerticalCenterSpan(private val referenceSizeDp: Int) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        if (text == null) 0 else paint.measureText(text, start, end).roundToInt()

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        if (text == null) return
        val reference = TextPaint(paint).apply {
            textSize = referenceSizeDp * Resources.getSystem().displayMetrics.density
        }.fontMetrics
        val own = paint.fontMetrics
        val baseline = y + (reference.ascent + reference.descent) / 2 - (own.ascent + own.descent) / 2
        canvas.drawText(text, start, end, x, baseline, paint)
    }
}
