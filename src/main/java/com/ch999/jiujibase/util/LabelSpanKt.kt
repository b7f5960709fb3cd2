/*
 * Helpers for text: testing that a string is a plain number, measuring its drawn width, converting
 * it to an int, and appending a rounded, coloured CornerTagSpan label to a SpanUtils builder.
 */
package com.ch999.jiujibase.util

import android.graphics.Color
import android.graphics.Paint
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils

/**
 * True for an optional minus and then an integer or decimal such as "-12", "0.5" or ".0";
 * exponents and a leading "+" do not match.
 */
fun String.isNumeric(): Boolean = RegexUtils.isMatch("^-?([1-9]\\d*\\.\\d*|0\\.\\d*[1-9]\\d*|0?\\.0+|0)$", this) || RegexUtils.isMatch("^(-?[1-9]\\d*)|0$", this)

fun String.measureTextWidth(textSize: Float): Int {
    val paint = Paint().apply { this.textSize = textSize }
    return SizeUtils.dp2px(paint.measureText(this))
}

/**
 * Empty input gives 0 without calling string2Int.
 */
fun String.toIntSafe(): Int = if (isNotEmpty()) com.blankj.utilcode.util.ColorUtils.string2Int(this) else 0

fun SpanUtils.addTagSpan(
    bgColor: Int,
    labelTextSize: Float,
    labelTextColor: Int,
    radius: Float = 3F
): SpanUtils = apply {
    // Uses a fixed margin of 3 and padding of 5.5 by 3; equal gradient ends give a solid fill.
    setSpans(
        CornerTagSpan(Utils.getApp(), labelTextSize, 3F, 5.5F, 3F, -1, 0F, radius).apply {
            setGradient(bgColor, bgColor)
            setTextColor(labelTextColor)
        }
    )
}

fun SpanUtils.addTagSpanNullable(
    startColor: Int?,
    endColor: Int?,
    labelTextSize: Float,
    labelTextColor: Int?,
    marginRight: Float = 4F,
    paddingHorizontal: Float = 5.5F,
    paddingVertical: Float = 3F,
    radius: Float = 3F
): SpanUtils = apply {
    setSpans(
        CornerTagSpan(Utils.getApp(), labelTextSize, marginRight, paddingHorizontal, paddingVertical, -1, 0F, radius).apply {
            // A null colour becomes 0, and a null text colour becomes white.
            setGradient(startColor ?: 0, endColor ?: 0)
            setTextColor(labelTextColor ?: Color.WHITE)
        }
    )
}
