/*
 * Fills a text view, and optionally a separate tag button, with a store's status line. A null or
 * data-empty state shows defaultText and hides the tag. Otherwise the text is built in this order:
 * an optional delivery-time span, the status, openTime2, then tail. The status goes into tagView
 * only when no delivery span was added and tagView exists. Otherwise it becomes an inline
 * CornerTagSpan and tagView is hidden.
 */
package com.ch999.jiujibase.data

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.widget.TextView
import com.ch999.jiujibase.util.CornerTagSpan
import com.ch999.jiujibase.util.UiHelper
import com.ch999.jiujibase.view.RoundButton

/**
 * 标准时间线，状态，文本区域
 */
@JvmOverloads
fun StoreOpenState?.fill(
    textView: TextView,
    tagView: RoundButton?,
    defaultText: String? = null,
    color: Int? = null,
    deliveryTimeInfo: DeliveryTimeInfo? = null,
    tail: CharSequence? = null,
) {
    val state = this ?: run {
        textView.text = defaultText.orEmpty()
        tagView?.visibility = View.GONE
        return
    }
    if (state.isDataEmpty()) {
        textView.text = defaultText.orEmpty()
        tagView?.visibility = View.GONE
        return
    }
    // An explicit color overrides the parsed statusColor for both the button and the inline span.
    val statusColor = color ?: UiHelper.parseColorSafe(state.statusColor)
    val span = SpannableStringBuilder()
    var hasAppend = false
    // 追加配送时间span
    deliveryTimeInfo?.buildSpan(textView.context)?.also {
        hasAppend = true
        span.append(it)
    }
    // 追加状态span
    val statusTxt = state.statusText
    // When the status text is empty, tagView's visibility is left unchanged.
    if (!statusTxt.isNullOrEmpty()) {
        // For example, with no deliveryTimeInfo and a tagView given, the status goes into the
        // button and textView gets only openTime2 and tail.
        if (hasAppend == false && tagView != null) {
            tagView.visibility = View.VISIBLE
            tagView.text = state.statusText
            tagView.strokeColors = statusColor
            tagView.setTextColor(statusColor)
        } else {
            val statusTxtLength = statusTxt.length
            // start is taken before the append, so the span covers just the status, placed after
            // any delivery span.
            val start = span.length
            span.append(statusTxt)
            val spanObj = CornerTagSpan(
                textView.context,
                10f,
                4f,
                4f,
                1f,
                statusColor,
                0.5f,
                3f,
            ).apply {
                setTextColor(statusColor)
            }
            span.setSpan(
                spanObj,
                start,
                start + statusTxtLength,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            tagView?.visibility = View.GONE
        }
    }
    // 追加营业时间文本
    span.append(state.openTime2 ?: "")
    // 追加尾部文本
    if (tail != null) {
        span.append(tail)
    }
    // The text is assigned once, after every part has been appended.
    textView.text = span
}
