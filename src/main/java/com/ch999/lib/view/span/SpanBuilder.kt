/*
 * Builds styled text by appending plain text, colored text and inline drawables to itself, each
 * method returning the same builder so calls can be chained or used inside the constructor lambda.
 * Each styled append goes through appendSpan, which adds a span over exactly the characters just
 * appended. Colors and drawables given as resource ids are resolved with the context from
 * PririlixContextProvider.getContext(). Passing null text or a null drawable makes a call append
 * nothing.
 */
package com.ch999.lib.view.span

import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.ch999.lib.common.extension.getColorCompat
import com.ch999.lib.common.extension.getDrawableCompat
import com.ch999.lib.common.provider.PririlixContextProvider
import com.ch999.lib.view.textview.R

@SpanBuilderMarker
class SpanBuilder(text: CharSequence? = null, builder: (SpanBuilder.() -> Unit)? = null) : SpannableStringBuilder() {

    /**
     * The initial text is appended before the lambda runs, so anything the lambda adds comes after
     * it.
     */
    init {
        appendText(text)
        builder?.invoke(this)
    }

    fun appendText(text: CharSequence?) = apply {
        text?.let { append(it) }
    }

    fun appendChar(text: Char?) = apply {
        text?.let { append(it) }
    }

    /**
     * The span covers only the newly appended text. For example, if the builder holds "ab" (length
     * 2) and "cd" is appended, the span is set on [2, 4). The default exclusive flags keep text
     * inserted later at either edge out of the span.
     */
    fun appendSpan(text: CharSequence?, what: Any, flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) = apply {
        text?.let {
            val start = length
            append(text)
            setSpan(what, start, length, flags)
        }
    }

    fun appendColor(text: CharSequence?, @ColorInt color: Int? = null) = apply {
        text?.let { appendSpan(it, NullableColorSpan(color)) }
    }

    /**
     * The color is looked up before appendColor checks the text, so the lookup happens even when
     * text is null.
     */
    fun appendColorRes(@ColorRes colorResId: Int, text: CharSequence?) =
        appendColor(text, PririlixContextProvider.getContext().getColorCompat(colorResId))

    fun foregroundColor(@ColorInt color: Int, text: CharSequence?) = apply {
        text?.let { appendSpan(it, ForegroundColorSpan(color)) }
    }

    /**
     * Unlike appendColorRes, the color is looked up only when text is non-null.
     */
    fun foregroundColorRes(@ColorRes colorResId: Int, text: CharSequence?) = apply {
        text?.let { foregroundColor(PririlixContextProvider.getContext().getColorCompat(colorResId), it) }
    }

    /**
     * The default color is read from the context on every call that omits it.
     */
    fun appendLink(text: CharSequence?, textView: TextView? = null, color: Int = PririlixContextProvider.getContext().getColorCompat(R.color.colorPrimary), mediumBold: Boolean? = null, onClickListener: View.OnClickListener? = null) = apply {
        appendStyledText(text, textView, color, mediumBold, onClickListener)
    }

    /**
     * Note: 目前ImageSpan 支持限制 居中和屏幕再密度相关
     * android-10 ALIGN_CENTER 支持
     * android-9.0 居中需要自己实现
     */
    fun appendDrawableAuto(d: Drawable?,
                           width: Int? = d?.intrinsicWidth,
                           height: Int? = d?.intrinsicHeight,
                           drawableDesc: CharSequence? = "icon"): SpanBuilder {
        // API 29 and later use ALIGN_CENTER. Older versions fall back to baseline alignment.
        val align = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            DynamicDrawableSpan.ALIGN_CENTER
        } else {
            DynamicDrawableSpan.ALIGN_BASELINE
        }
        return appendDrawableAligned(d, width, height, drawableDesc, align)
    }

    fun appendDrawable(d: Drawable?,
                       width: Int? = d?.intrinsicWidth,
                       height: Int? = d?.intrinsicHeight,
                       drawableDesc: CharSequence? = "icon") = apply {
        // Unlike appendDrawableAuto, this always aligns to the bottom on every API level.
        appendDrawableAligned(d, width, height, drawableDesc, DynamicDrawableSpan.ALIGN_BOTTOM)
    }

    fun appendDrawableAligned(d: Drawable?,
                              width: Int? = d?.intrinsicWidth,
                              height: Int? = d?.intrinsicHeight,
                              drawableDesc: CharSequence? = "icon",
                              verticalAlignment: Int = ImageSpan.ALIGN_BOTTOM) = apply {
        d?.let {
            // Bounds are changed only when both sizes are known. They are set on the drawable
            // object that was passed in.
            if (width != null && height != null) {
                it.setBounds(0, 0, width, height)
            }
            // The description text stands in for the image. If it is null, neither text nor image
            // is appended.
            appendSpan(drawableDesc, ImageSpan(it, verticalAlignment))
        }
    }

    fun appendDrawableRes(@DrawableRes resId: Int, drawableDesc: CharSequence? = "icon"): SpanBuilder {
        val align = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            DynamicDrawableSpan.ALIGN_CENTER
        } else {
            DynamicDrawableSpan.ALIGN_BASELINE
        }
        val drawable = PririlixContextProvider.getContext().getDrawableCompat(resId)
        return appendDrawableAligned(drawable, drawable?.intrinsicWidth, drawable?.intrinsicHeight, drawableDesc, align)
    }

    /**
     * The drawable keeps its intrinsic size and is bottom-aligned, whereas appendDrawableRes
     * chooses the alignment by API level.
     */
    fun appendDrawableResSimple(@DrawableRes resId: Int, drawableDesc: CharSequence? = "icon") =
        appendDrawable(PririlixContextProvider.getContext().getDrawableCompat(resId), drawableDesc = drawableDesc)
}
