/*
 * Turns a nullable DeliveryTimeInfo into a small tag, either as a span over its text or as a
 * standalone single-line RoundButton. Both functions return null for a null receiver, empty text
 * or an alpha of exactly 0. Colors come from the info's color strings through
 * ViewInsetUtils.getColorOrDefault. Only when alpha lies strictly between 0 and 1 are they passed
 * through applyAlpha. buildTextView also takes a separate borderAlpha that is applied to the
 * border afterwards.
 */
package com.ch999.jiujibase.data

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.view.Gravity
import com.ch999.jiujibase.util.CornerTagSpan
import com.ch999.jiujibase.util.ViewInsetUtils
import com.ch999.jiujibase.util.applyAlpha
import com.ch999.jiujibase.view.RoundButton
import com.ch999.lib.common.extension.dp
import com.ch999.lib.common.extension.dpToPx

fun DeliveryTimeInfo?.buildSpan(context: Context): SpannableStringBuilder? {
    this ?: return null
    val infoText = this.text.takeIf { !it.isNullOrEmpty() } ?: return null
    // An alpha of exactly 0 hides the tag completely. Values of 1 or more, or below 0, skip the
    // alpha step and keep the resolved colors.
    if (this.alpha == 0f) return null
    val span = SpannableStringBuilder(this.text)
    var borderColor = ViewInsetUtils.getColorOrDefault(this.borderColor)
    var textColor = ViewInsetUtils.getColorOrDefault(this.textColor)
    var backgroundColor = ViewInsetUtils.getColorOrDefault(this.backgroundColor)
    // For example, alpha 0.5 sends all three colors through applyAlpha(0.5), while alpha 1 leaves
    // them as resolved.
    if (this.alpha > 0F && this.alpha < 1F) {
        borderColor = borderColor.applyAlpha(this.alpha)
        textColor = textColor.applyAlpha(this.alpha)
        backgroundColor = backgroundColor.applyAlpha(this.alpha)
    }
    val spanObj = CornerTagSpan(
        context,
        10f,
        4f,
        4f,
        1f,
        backgroundColor,
        textColor,
        3f
    ).apply {
        setPaintColor(borderColor)
        // A border color of 0 leaves the stroke width as the span sets it. Any other value sets
        // the stroke to 0.5 dp converted to pixels.
        if (borderColor != 0) {
            setStrokeWidth(0.5.dpToPx)
        }
    }
    // infoText is the same string as text, so the span covers the whole builder.
    span.setSpan(spanObj, 0, infoText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return span
}

@JvmOverloads
fun DeliveryTimeInfo?.buildTextView(
    context: Context,
    borderAlpha: Float = 1f,
): RoundButton? {
    this ?: return null
    val text = this.text.takeIf { !it.isNullOrEmpty() } ?: return null
    if (this.alpha == 0f) return null
    var borderColor = ViewInsetUtils.getColorOrDefault(this.borderColor)
    var textColor = ViewInsetUtils.getColorOrDefault(this.textColor)
    var backgroundColor = ViewInsetUtils.getColorOrDefault(this.backgroundColor)
    if (this.alpha > 0F && this.alpha < 1F) {
        borderColor = borderColor.applyAlpha(this.alpha)
        textColor = textColor.applyAlpha(this.alpha)
        backgroundColor = backgroundColor.applyAlpha(this.alpha)
    }
    // This runs after the info alpha, so alpha 0.5 with borderAlpha 0.5 sends the border color
    // through applyAlpha twice.
    if (borderAlpha > 0F && borderAlpha < 1F) {
        borderColor = borderColor.applyAlpha(borderAlpha)
    }
    val view = RoundButton(context).apply {
        isSingleLine = true
        gravity = Gravity.CENTER
        ellipsize = TextUtils.TruncateAt.END
        includeFontPadding = false
        textSize = 10f
        // The qualified this reads the receiver's text, not the button's own text property.
        this.text = this@buildTextView.text
        this.setTextColor(textColor)
        radius = 3.dp
        setStroke(0.5.dpToPx, borderColor)
        setBackgroundColor(backgroundColor)
        setPadding(4.dp, 2.dp, 4.dp, 2.dp)
    }
    return view
}
