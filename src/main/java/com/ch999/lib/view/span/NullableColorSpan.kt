package com.ch999.lib.view.span

import android.text.TextPaint
import android.text.style.CharacterStyle
import androidx.annotation.ColorInt

/**
 * Colours its text with [color]; a null colour leaves the text's own.
 */
class NullableColorSpan(@ColorInt private val color: Int?) : CharacterStyle() {
    override fun updateDrawState(tp: TextPaint) {
        color?.let { tp.color = it }
    }
}
