@file:JvmName("NumberDpExtKt")

package com.ch999.lib.common.extension

import com.ch999.lib.common.provider.PririlixContextProvider

/**
 * Number 扩展函数
 * 提供 dp 到 px 转换的统一工具方法
 */

/**
 * 将数值转换为像素（Float）
 * Number.toFloat * Resources.displayMetrics.density
 *
 * 业务使用
 * val heightInPixels = 10.dpToPxFloat()   // 等同于 10 * displayMetrics.density
 */
fun Number.dpToPxFloat(): Float {
    // Density is read from the shared application context, so every call follows the current
    // display metrics.
    val density = PririlixContextProvider.getContext().resources.displayMetrics.density
    return toFloat() * density
}

/**
 * 将数值转换为像素（Int）
 * toInt(Number.dpToPxFloat() + 0.5f)
 *
 * 业务使用
 * val heightInPixels = 10.dpToPx()       // 先 density * 10，再 +0.5 后取整
 */
fun Number.dpToPx(): Int = (dpToPxFloat() + 0.5f).toInt()

/** The number in dp as pixels, the same as [dpToPx]. */
val Number.dp: Int
    get() = dpToPx()

/** The number in dp as pixels, read as a property. */
val Number.dpToPx: Int
    get() = dpToPx()

/** The dp value as pixels, for callers that pass the number. */
@JvmName("dpValueToPx")
fun dpToPx(dp: Number): Int = dp.dpToPx()

/** The dp value as pixels, not rounded, for callers that pass the number. */
@JvmName("dpValueToPxFloat")
fun dpToPxFloat(dp: Number): Float = dp.dpToPxFloat()

/** The dp value as pixels, the same as [dpToPx]. */
fun dp2px(dp: Number): Int = dp.dpToPx()
