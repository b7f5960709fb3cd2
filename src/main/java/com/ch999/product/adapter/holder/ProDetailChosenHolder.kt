/*
 * Shows the "已选" floor: the chosen-spec text, an optional right arrow and a summary line for
 * value-added services. Root clicks go to the optional callback. bindItem disables the root and
 * drops the arrow for order-confirm data. The service line is built by matching the callback's
 * chosenServiceMap against the item's service list by name and ppid.
 */
package com.ch999.product.adapter.holder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ColorUtils
import com.ch999.jiujibase.exposure.setExposureTag
import com.ch999.jiujibase.util.UiHelper
import com.ch999.product.R
import com.ch999.product.adapter.holder.base.ProDetailBaseHolder
import com.ch999.product.data.ProChosen
import com.ch999.product.data.ProDetailFloorBean
import com.ch999.product.data.ProductSpecEntity
import com.ch999.product.databinding.ItemProductDetailChosenBinding
import com.ch999.product.helper.ProDetailHelper

/**
 * 已选
 */
@SuppressLint("SetTextI18n")
class ProDetailChosenHolder(
    parent: ViewGroup,
    private val callBack: ProDetailHelper.ProDetailCallback? = null
) : ProDetailBaseHolder<ItemProductDetailChosenBinding>(
    ItemProductDetailChosenBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )
) {

    init {
        // The listener is set once here, and bindItem toggles isEnabled to decide whether clicks
        // reach the callback.
        binding.root.setOnClickListener(::onRootClick)
        binding.root.setExposureTag("商详送货模块曝光")
    }

    private fun onRootClick(v: View) {
        callBack?.onChosenClick()
    }

    private fun bindPririlixService(pririlixService: List<ProductSpecEntity.PririlixServiceBean>?) {
        // Without a callback there is no chosen map to read, so the service line is hidden.
        if (callBack == null || pririlixService.isNullOrEmpty()) {
            binding.tvService.visibility = View.GONE
            return
        }
        val chosenMap = callBack.chosenServiceMap()
        binding.tvService.visibility = View.VISIBLE
        if (chosenMap.isEmpty()) {
            binding.tvService.text = "可选增值服务"
            binding.tvService.setTextColor(ColorUtils.getColor(R.color.es_r))
            return
        }
        val sb = StringBuilder()
        for (bean in pririlixService) {
            // Map keys are service names and values are ppid strings, and a null service or sku
            // entry throws here.
            if (chosenMap.containsKey(bean!!.name)) {
                for (bean2 in bean.sku) {
                    // For example, with a map of {"保修" to "123"}, the sku with ppid 123 under the
                    // service named "保修" contributes its name followed by "，".
                    if (chosenMap[bean.name] == "" + bean2!!.ppid) {
                        sb.append(bean2.name).append("，")
                    }
                }
            }
        }
        if (sb.isNotEmpty()) {
            // Removes the trailing full-width comma left by the last append.
            sb.deleteCharAt(sb.length - 1)
            binding.tvService.text = sb.toString()
            binding.tvService.setTextColor(ColorUtils.getColor(R.color.es_gr))
        } else {
            binding.tvService.text = "可选增值服务"
            binding.tvService.setTextColor(ColorUtils.getColor(R.color.es_r))
        }
    }

    override fun bindItem(item: ProDetailFloorBean) {
        val bean = item.data as ProChosen
        binding.root.isEnabled = !bean.isFormOrderConfirm
        // The arrow is shown only when the floor can be clicked and a callback exists to receive
        // the click.
        binding.tvChosen.setCompoundDrawables(
            null,
            null,
            if (bean.isFormOrderConfirm || callBack == null) null
            else UiHelper.getBoundedDrawable(binding.root.context, R.mipmap.ic_new_arrow_right, 14),
            null
        )
        binding.tvChosen.text = bean.chosenTxt
        // This runs on every bind, so a recycled holder always has its service line visibility,
        // text and colour reset.
        bindPririlixService(bean.pririlixService)
    }

}
