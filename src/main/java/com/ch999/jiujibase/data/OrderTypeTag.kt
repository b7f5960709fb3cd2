/*
 * Describes an order-type label and renders it with buildSpan as a bold CornerTagSpan over the tag
 * text. Its colors are resolved from the start, end and text color strings.
 */
package com.ch999.jiujibase.data

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import com.ch999.jiujibase.util.CornerTagSpan
import com.ch999.jiujibase.util.ViewInsetUtils
import com.ch999.lib.common.extension.dp
import java.io.Serializable

/**
 * 订单类型描述
 */
data class OrderTypeTag(
    /**
     * 标签背景色-开始色值
     */
    val tagBgStartColor: String?,
    /**
     * 标签背景色-结束色值
     */
    val tagBgEndColor: String?,
    /**
     * 类型标签-标签文本
     */
    val tagText: String?,
    /**
     * 标签文本颜色
     */
    val tagTextColor: String?
) : Serializable {

    /**
     * Returns null when tagText is null or empty. padding is passed once as given and once halved,
     * so the default 2f also supplies 1f.
     */
    fun buildSpan(
        context: Context,
        textSize: Float = 9f,
        radius: Int = 4,
        padding: Float = 2f,
        marginRight: Float = 2f
    ): SpannableStringBuilder? {
        val tagText = tagText.takeIf { !it.isNullOrEmpty() } ?: return null
        val spanObj = CornerTagSpan(
            context,
            ViewInsetUtils.getColorOrDefault(tagBgStartColor),
            ViewInsetUtils.getColorOrDefault(tagBgEndColor),
            ViewInsetUtils.getColorOrDefault(tagTextColor),
            textSize,
            radius,
            padding,
            padding / 2,
            marginRight,
        )
            .apply {
                setTypeface(Typeface.DEFAULT_BOLD)
                // Only the first and third flags are true, so only those corners get the 2 dp
                // radius.
                setCornerRadii(booleanArrayOf(true, false, true, false), 2.dp)
            }
        // this.tagText is the same non-empty string as the local, so the span length matches the
        // builder.
        val span = SpannableStringBuilder(this.tagText)
        span.setSpan(spanObj, 0, tagText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }
}
