/*
 * Measures what percentage of a view is visible on screen after subtracting the largest overlap by
 * other views, reads the exposure switch from AppConfig, and attaches exposure data to views
 * through their tag.
 */
package com.ch999.jiujibase.exposure

import android.graphics.Rect
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.ch999.jiujibase.exposure.model.bean.ExposureData
import config.AppConfig
import kotlin.math.roundToInt

internal val Any.logTag: String
    get() = this::class.simpleName ?: "ExposureRecyclerView"

internal fun View?.calculateExposureAreaPercent(
    maybeCoveredViewList: List<View>?,
    exposureValidAreaPercent: Int? = null
): Int {
    // 判断view是否为空，以及是否显示了
    val view = this ?: return 0
    if (view.visibility != View.VISIBLE) return 0
    val exposureRect = Rect()
    val viewVisibility = view.getGlobalVisibleRect(exposureRect)
    if (!viewVisibility) return 0
    // 原始面积为0时不计算
    val originExposureArea = view.width * view.height
    if (originExposureArea == 0) return 0
    // 计算被其它显示View遮挡的最大面积
    var maybeCoverArea = 0
    // Only the largest single overlap is subtracted, not the sum: two views each covering 30%
    // leave 70%.
    maybeCoveredViewList
        // 过滤没显示的 View
        ?.filter { it.visibility == View.VISIBLE }
        // 计算相交区域的最大面积
        ?.forEach { maybeCoverView ->
            val maybeCoverRect = Rect()
            maybeCoverView.getGlobalVisibleRect(maybeCoverRect)
            if (Rect.intersects(exposureRect, maybeCoverRect)) {
                // 修正相交区域范围
                if (maybeCoverRect.left < exposureRect.left) maybeCoverRect.left =
                    exposureRect.left
                if (maybeCoverRect.top < exposureRect.top) maybeCoverRect.top = exposureRect.top
                if (maybeCoverRect.right > exposureRect.right) maybeCoverRect.right =
                    exposureRect.right
                if (maybeCoverRect.bottom > exposureRect.bottom) maybeCoverRect.bottom =
                    exposureRect.bottom
                val coverArea =
                    (maybeCoverRect.right - maybeCoverRect.left) * (maybeCoverRect.bottom - maybeCoverRect.top)
                if (maybeCoverArea < coverArea) {
                    maybeCoverArea = coverArea
                }
            }
        }
    // 计算扣除遮挡后的可见面积占原始面积的百分比
    val finalExposureArea = exposureRect.width() * exposureRect.height() - maybeCoverArea
    // Example: 100x200 view, 100x150 visible, 100x30 overlap gives (15000 - 3000) / 20000 = 60.
    val finalPercent = (1F * finalExposureArea / originExposureArea * 100).roundToInt()
    // For views taller than 80% of the screen, e.g. 1000x3000 on a 1000x2000 screen with 1000x1200
    // visible: 40 is below a threshold of 50, but 1,200,000 ≥ 1,000,000 screen pixels, so 50 is
    // returned.
    if (exposureValidAreaPercent != null
        && finalPercent < exposureValidAreaPercent
        // View高度超过屏幕高度的百分之八十
        && view.height > ScreenUtils.getScreenHeight() * 0.8F
        // 最终曝光面积不小于屏幕面积的有效百分比，则视为达到有效百分比
        && finalExposureArea >= ScreenUtils.getScreenHeight() * ScreenUtils.getScreenWidth() * exposureValidAreaPercent / 100F
    ) {
        return exposureValidAreaPercent
    }
    return finalPercent
}

/**
 * Defaults to false, so exposure is off unless the config flag is set.
 */
fun isExposureEnabled(): Boolean{
    return AppConfig.getBoolean("KEY_ENABLE_EXPOSURE", false)
}

/**
 * Lets Java callers omit contentId and extraId, which default to null.
 */
@JvmOverloads
fun View?.setExposureTag(
    exposureName: String,
    contentId: String? = null,
    extraId: String? = null
) {
    val view = this ?: return
    // An invalid ExposureData clears any existing tag instead of keeping the old one.
    val exposureData = ExposureData(exposureName, contentId, extraId)
    // 无效的曝光数据不设置
    view.tag = if (!exposureData.isValid()) null else exposureData
}
