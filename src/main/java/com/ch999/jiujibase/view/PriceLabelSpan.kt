package com.ch999.jiujibase.view

import android.content.res.Resources
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * A price on a product image mark: bold, at [textSizeDp] dp, so that the currency sign and the
 * number stand at one size on their baseline.
 */
class PriceLabelSpan(private val textSizeDp: Int) : MetricAffectingSpan() {

    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    override fun updateDrawState(paint: TextPaint) = apply(paint)

    private fun apply(paint: TextPaint) {
        paint.textSize = textSizeDp * Resources.getSystem().displayMetrics.density
        paint.typeface = Typeface.create(paint.typeface, Typeface.BOLD)
    }
}
