package com.ch999.lib.common.extension

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat

/**
 * 简化 SpannableStringBuilder 的常用片段：
 * ```
 * builder.appendSpan("高亮", ForegroundColorSpan(...), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
 * ```
 */
fun SpannableStringBuilder.appendSpan(
    text: CharSequence,
    what: Any,
    flags: Int
): SpannableStringBuilder {
    // The start is taken before appending, so the span covers only the new text; for example,
    // length 3 plus "高亮" gives the range 3 to 5.
    val start = length
    append(text)
    setSpan(what, start, length, flags)
    return this
}

/**
 * 从任意 Context 中读取颜色。
 */
fun Context.getColorCompat(@ColorRes id: Int): Int {
    return ContextCompat.getColor(this, id)
}

/** The same colour lookup for callers that pass the Context as an argument. */
@JvmName("getColorCompatOf")
fun getColorCompat(context: Context, @ColorRes id: Int): Int = context.getColorCompat(id)

/**
 * 从任意 Context 中读取 Drawable。
 */
fun Context.getDrawableCompat(@DrawableRes id: Int): Drawable? {
    return ContextCompat.getDrawable(this, id)
}

/**
 * LayoutInflater 扩展，root 默认为 null：
 * ```
 * val view = inflater.inflateLayout(R.layout.item_card)
 * ```
 */
fun LayoutInflater.inflateLayout(@LayoutRes resource: Int, root: ViewGroup? = null): View {
    // With a non-null root, the inflated view is attached to it and the root is returned instead.
    return inflate(resource, root)
}
