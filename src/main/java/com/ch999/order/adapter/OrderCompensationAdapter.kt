/*
 * Renders claim items with an icon, a title, content, a colored status, tips and a gradient apply
 * button, all colors read from the item. Tapping apply shows a confirm dialog built from the
 * item's dialog info. Confirming opens the confirm link when one is set; otherwise it passes the
 * item's type to the onApply callback. Cancelling opens the cancel link only when one is set. When
 * no dialog is created, onApply runs at once with the item's type.
 */
package com.ch999.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.jiujibase.util.UiHelper
import com.ch999.jiujibase.util.ViewInsetUtils
import com.ch999.lib.common.extension.openPath
import com.ch999.lib.common.extension.setTextOrHide
import com.ch999.lib.view.recyclerview.adapter.PririlixViewBindingAdapter
import com.ch999.order.databinding.ItemOrderCompensationBinding
import com.ch999.order.model.bean.ClaimConditionInfoBean
import v2.ImageLoader

class OrderCompensationAdapter(
    list: MutableList<ClaimConditionInfoBean.ItemBean>?,
    private val onApply:(Int)->Unit
) : PririlixViewBindingAdapter<ItemOrderCompensationBinding, ClaimConditionInfoBean.ItemBean>(list) {
    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemOrderCompensationBinding {
        return ItemOrderCompensationBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(binding: ItemOrderCompensationBinding, item: ClaimConditionInfoBean.ItemBean) {
        ImageLoader.loadImage(binding.ivInsuranceType, item.icon)
        // The image view is hidden when the icon is null or empty, so no blank space is left for
        // it.
        binding.ivInsuranceType.isVisible = !item.icon.isNullOrEmpty()
        binding.tvInsuranceType.text = item.title ?: ""
        binding.tvInsuranceContent.text = item.content ?: ""
        binding.tvInsuranceState.setTextOrHide(item.statusText)
        // One resolved color drives both the status text and, at 10% alpha, its background, so the
        // two always share a hue.
        val color = ViewInsetUtils.getColorOrDefault(item.statusColor)
        binding.tvInsuranceState.setTextColor(color)
        binding.tvInsuranceState.setBackgroundColor(
            PririlixCommonUtils.applyAlpha(
                color,
                0.1f
            )
        )
        binding.tvInsuranceTips.setTextOrHide(item.tips)
        binding.tvInsuranceTips.setTextColor(
            ViewInsetUtils.getColorOrDefault(item.tipsColor)
        )
        binding.btnApply.setTextOrHide(item.btnText)
        binding.btnApply.setTextColor(
            ViewInsetUtils.getColorOrDefault(item.btnTextColor)
        )
        // The gradient runs from the start color to the end color, each resolved the same way as
        // the other colors.
        binding.btnApply.setGradient(
            intArrayOf(
                ViewInsetUtils.getColorOrDefault(item.btnStartColor),
                ViewInsetUtils.getColorOrDefault(item.btnEndColor)
            )
        )
        binding.btnApply.setOnClickListener {
            showConfirmDialog(item)
        }
    }

    private fun showConfirmDialog(bean: ClaimConditionInfoBean.ItemBean) {
        // The helper may return null; the elvis check after the call treats that as "no dialog"
        // and applies directly.
        val dialog = UiHelper.createDialogWithColors(context, bean.dialogInfo, { di, i ->
            if (!bean.dialogInfo?.confirmLink.isNullOrEmpty()) {
                context.openPath(bean.dialogInfo?.confirmLink)
            } else {
                onApply(bean.type)
            }
        }, { di, i ->
            if (!bean.dialogInfo?.cancelLink.isNullOrEmpty()) {
                context.openPath(bean.dialogInfo?.cancelLink)
            }
        })
        // No dialog to show: apply directly
        dialog ?: onApply(bean.type)
    }
}
