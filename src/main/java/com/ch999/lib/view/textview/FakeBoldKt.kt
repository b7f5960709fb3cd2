/*
 * Imitates a medium-weight font by stroking glyph outlines as well as filling them. The TextView
 * variants forward to the view's paint, and null receivers read false and ignore writes.
 */
package com.ch999.lib.view.textview

import android.graphics.Paint
import android.text.TextPaint
import android.widget.TextView
import androidx.annotation.CheckResult

var TextPaint?.mediumBold: Boolean
    /**
     * Reads true whenever the style is FILL_AND_STROKE, whatever the stroke width.
     */
    @CheckResult get() = this?.style == Paint.Style.FILL_AND_STROKE
    set(value) {
        this?.run {
            // Turning the effect off also zeroes the stroke, so a later plain FILL draws no
            // outline.
            strokeWidth = if (value) 0.8f else 0f
            style = if (value) Paint.Style.FILL_AND_STROKE else Paint.Style.FILL
        }
    }

var TextView?.mediumBold: Boolean
    @CheckResult get() = this?.paint.mediumBold
    set(value) {
        this?.paint.mediumBold = value
    }

fun TextPaint?.enableMediumBold() {
    mediumBold = true
}

fun TextView?.enableMediumBold() {
    mediumBold = true
}
