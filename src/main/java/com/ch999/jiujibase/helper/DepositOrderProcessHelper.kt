/*
 * Renders a deposit order's progress steps into a layout binding. If the data or its step list is
 * missing, the whole view is hidden. Otherwise the background and arrow are tinted from the bean's
 * colors, falling back to a fixed orange, and one row is inflated per step. Each row has a circle
 * with lines above and below it, drawn at half alpha unless the step's type is 1. A type of 2
 * makes the row's text bold.
 */
package com.ch999.jiujibase.helper

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import com.ch999.jiujibase.data.OrderDepositProcessInfoBean
import com.ch999.jiujibase.databinding.ItemDepositOrderProcessBinding
import com.ch999.jiujibase.databinding.LayoutDepositOrderProcessBinding
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.jiujibase.view.RoundGradientDrawable
import com.ch999.lib.common.extension.dpToPxFloat

class DepositOrderProcessHelper {
    companion object {
        fun LayoutDepositOrderProcessBinding.bindProcessInfo(
            data: OrderDepositProcessInfoBean?,
            showArrow: Boolean
        ) {
            val processList = data?.processInfoList
            // Null data or an empty step list hides root and returns before any child views are
            // touched.
            if (data == null || processList.isNullOrEmpty()) {
                root.isVisible = false
                return
            }

            val context = root.context
            root.isVisible = true
            ivArrow.isVisible = showArrow

            val mainColor = Color.parseColor("#FE5400")
            // Without a usable bgColor, the background uses the main color with alpha 0.06
            // applied, drawn with 4dp rounded corners.
            val bgColor = PririlixCommonUtils.parseColorOrDefault(
                data.bgColor,
                PririlixCommonUtils.applyAlpha(mainColor, 0.06f)
            )
            root.background = RoundGradientDrawable.FACTORY.create(4.dpToPxFloat(), bgColor)

            val textColor = PririlixCommonUtils.parseColorOrDefault(data.textColor, mainColor)
            ImageViewCompat.setImageTintList(
                ivArrow,
                ColorStateList.valueOf(textColor)
            )

            // Clearing first keeps a repeated bind from stacking duplicate rows under earlier
            // ones.
            llProcess.removeAllViews()
            processList.forEachIndexed { index, item ->
                val itemBinding = ItemDepositOrderProcessBinding.inflate(
                    LayoutInflater.from(context),
                    llProcess,
                    true
                )
                itemBinding.tvContent.text = item.text.orEmpty()
                itemBinding.tvContent.setTextColor(
                    PririlixCommonUtils.parseColorOrDefault(item.textColor, mainColor)
                )
                itemBinding.tvContent.typeface = if (item.type == 2) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

                val isActiveCircle = item.type == 1
                itemBinding.viewCircle.alpha = if (isActiveCircle) 1f else 0.5f
                // The first row has no top line. For types [1, 1, 0], row index 1 gets a top line
                // at alpha 1 and a bottom line at 0.5, because the step after it is not type 1.
                itemBinding.lineTop.isVisible = index != 0
                // The top line takes this node's own circle alpha, while the bottom line follows
                // the next node.
                itemBinding.lineTop.alpha = itemBinding.viewCircle.alpha
                if (index < processList.lastIndex) {
                    itemBinding.lineBottom.isVisible = true
                    // 下方连线的透明度跟随下一个节点的状态
                    itemBinding.lineBottom.alpha = if (processList[index + 1].type == 1) 1f else 0.5f
                } else {
                    itemBinding.lineBottom.isVisible = false
                }
            }
        }
    }
}
