/*
 * Binds each SKU option chip in a spec picker. It sets the title and shows the backorder tag
 * group, using selected or backorder artwork for that tag. It then styles the chip from three
 * flags: selected, enable and backorder. How a disabled chip looks depends on useNewSkuFlow. The
 * constructor copies the incoming list into a mutable list for the base adapter, and a null list
 * is passed on as null.
 */
package com.ch999.jiujibase.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ch999.jiujibase.R
import com.ch999.jiujibase.data.BlindOrderSpecsBean
import com.ch999.jiujibase.databinding.ItemBlindOrderSpecBinding
import com.ch999.lib.common.extension.getColorCompat
import com.ch999.lib.view.recyclerview.adapter.PririlixViewBindingAdapter

/**
 * useNewSkuFlow controls only disabled, unselected items: whether the root stays enabled and
 * whether the title may be struck through.
 */
class BlindOrderSpecItemAdapter(private val useNewSkuFlow: Boolean, list: List<BlindOrderSpecsBean.SkuBean.SkuItemBean>?) :
    PririlixViewBindingAdapter<ItemBlindOrderSpecBinding, BlindOrderSpecsBean.SkuBean.SkuItemBean>(list?.toMutableList()) {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemBlindOrderSpecBinding {
        return ItemBlindOrderSpecBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(binding: ItemBlindOrderSpecBinding, item: BlindOrderSpecsBean.SkuBean.SkuItemBean) {
        binding.tvItemTitle.text = item.value
        binding.groupBackOrder.visibility = if (item.isBackOrder) View.VISIBLE else View.GONE
        if (item.isBackOrder){
            if (item.selected){
                binding.ivChosenRemarkLeft.setImageResource(R.drawable.bg_product_sku_tag_left_selected)
                binding.ivChosenRemarkRight.setImageResource(R.mipmap.bg_product_sku_tag_right_selected)
            }else{
                binding.ivChosenRemarkLeft.setImageResource(R.drawable.bg_product_sku_tag_left_backorder)
                binding.ivChosenRemarkRight.setImageResource(R.mipmap.bg_product_sku_tag_right_backorder)
            }
        }
        // The strikethrough flag is cleared on every bind so a recycled view never keeps a struck
        // title from an earlier item.
        binding.tvItemTitle.paintFlags =
            binding.tvItemTitle.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        if (item.selected) {
            binding.root.isSelected = true
            binding.root.isEnabled = true
            binding.tvItemTitle.setTextColor(getColorCompat(context, R.color.es_red1))
            binding.tvItemTitle.setBackgroundResource(R.drawable.product_spec_selected_cart)
        } else {
            binding.root.isSelected = false
            binding.tvItemTitle.setBackgroundResource(R.drawable.product_spec_normal_cart)
            if (!item.enable) {
                // In the new flow a disabled option's root still reports enabled, and only its
                // grey text marks it. In the old flow the root is disabled.
                binding.root.isEnabled = useNewSkuFlow
                binding.tvItemTitle.setTextColor(getColorCompat(context, R.color.color_999))
                //逾期不划线
                if (!useNewSkuFlow && !item.isBackOrder) {
                    // Example: in the old flow, an item with enable false and isBackOrder false
                    // gets grey struck text. With isBackOrder true it stays grey but unstruck.
                    binding.tvItemTitle.paintFlags =
                        binding.tvItemTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            } else {
                binding.root.isEnabled = true
                // Enabled backorder items use the same grey text as disabled ones, and other
                // enabled items use dark text.
                binding.tvItemTitle.setTextColor(getColorCompat(context, if (item.isBackOrder) R.color.color_999 else R.color.font_dark))
            }
        }
    }
}
