package com.ch999.lib.view.span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * A clickable text in [color] (null leaves the text's own), bold when [mediumBold] is true and not
 * underlined; a click calls [onClickListener] with [textView], or the clicked view without one.
 */
class StyledClickableSpan(
    private val textView: TextView? = null,
    private val color: Int? = null,
    private val mediumBold: Boolean? = null,
    private val onClickListener: View.OnClickListener? = null
) : ClickableSpan() {

    override fun onClick(widget: View) {
        onClickListener?.onClick(textView ?: widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        color?.let { ds.color = it }
        mediumBold?.let { ds.isFakeBoldText = it }
        ds.isUnderlineText = false
    }
}
