/*
 * Extends SpannableStringBuilder with appendStyledText. It wraps the text in a StyledClickableSpan
 * that carries the colour, the medium-bold flag and the click listener, then appends it. It
 * returns the same builder, so calls can be chained.
 */
package com.ch999.lib.view.span

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.widget.TextView
import com.ch999.lib.common.extension.appendSpan
import com.ch999.lib.common.extension.getColorCompat
import com.ch999.lib.common.provider.PririlixContextProvider
import com.ch999.lib.view.textview.R

fun SpannableStringBuilder.appendStyledText(
    text: CharSequence?,
    textView: TextView? = null,
    color: Int = PririlixContextProvider.application.getColorCompat(R.color.colorPrimary),
    mediumBold: Boolean? = null,
    onClickListener: View.OnClickListener?= null
): SpannableStringBuilder {
    // Null text appends nothing and returns the builder unchanged. Empty text is not filtered out
    // here, unlike in buildSpannedText.
    if (text != null) {
        val clickableSpan = StyledClickableSpan(
            textView = textView,
            color = color,
            mediumBold = mediumBold,
            onClickListener = onClickListener
        )
        this.appendSpan(text, clickableSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return this
}
