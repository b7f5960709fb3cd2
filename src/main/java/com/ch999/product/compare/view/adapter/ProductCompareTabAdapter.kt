/*
 * Draws each compare tab as one button. Its text, text colour, background, stroke and typeface all
 * depend on the item's selected flag, so a single layout serves both states.
 */
package com.ch999.product.compare.view.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.ColorUtils
import com.ch999.lib.common.extension.dpToPx
import com.ch999.lib.view.recyclerview.adapter.PririlixViewBindingAdapter
import com.ch999.product.R
import com.ch999.product.compare.model.data.ProductCompareTabData
import com.ch999.product.databinding.ItemProductCompareParamsTabBinding

class ProductCompareTabAdapter: PririlixViewBindingAdapter<ItemProductCompareParamsTabBinding, ProductCompareTabData>() {
    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemProductCompareParamsTabBinding {
        return ItemProductCompareParamsTabBinding.inflate(inflater,parent,false)
    }

    override fun bindItem(binding: ItemProductCompareParamsTabBinding, item: ProductCompareTabData) {
        binding.tabButton.let {
            // A null or empty title is shown as "-" so the button never renders blank.
            it.text = item.title.let { title -> if (title.isNullOrEmpty()) "-" else title }
            it.setTextColor(ColorUtils.getColor(if (item.selected) R.color.color_f21c1c else R.color.c_333333_day_night))
            it.setBackgroundColor(ColorUtils.getColor(if (item.selected) R.color.color_f21c1c_alpha_6 else R.color.picture_color_f5))
            // Selected tabs get a 0.5dp stroke and unselected tabs get none, so the stroke colour
            // only appears on the selected tab.
            it.setStroke((if (item.selected) 0.5 else 0).dpToPx(), ColorUtils.getColor(R.color.color_f21c1c))
            // Bold is derived from the current typeface. The unselected branch resets to
            // Typeface.DEFAULT so a recycled button does not keep the previous item's bold face.
            it.typeface = if (item.selected) Typeface.create(it.typeface, Typeface.BOLD)
            else Typeface.DEFAULT
        }
    }
}
