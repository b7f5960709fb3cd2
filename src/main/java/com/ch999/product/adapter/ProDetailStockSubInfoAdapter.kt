/*
 * Draws each item, a list of strings, as one horizontal row of single-line TextViews that are
 * created at bind time. The first label aligns to the start, the last to the end, and any middle
 * labels are centred. Layout weights decide which labels share the leftover width.
 */
package com.ch999.product.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.ch999.lib.common.extension.dpToPx
import com.ch999.lib.common.extension.getColorCompat
import com.ch999.lib.view.recyclerview.adapter.PririlixViewBindingAdapter
import com.ch999.product.R
import com.ch999.product.databinding.ItemProDetailForStaffStockInfoSubBinding

@SuppressLint("SetTextI18n")
class ProDetailStockSubInfoAdapter(list: MutableList<List<String>>?) :
    PririlixViewBindingAdapter<ItemProDetailForStaffStockInfoSubBinding, List<String>>(list) {

    override fun createBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup
    ): ItemProDetailForStaffStockInfoSubBinding {
        return ItemProDetailForStaffStockInfoSubBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(binding: ItemProDetailForStaffStockInfoSubBinding, item: List<String>) {
        // The bound view may be recycled and still hold the previous item's TextViews, so they are
        // removed before new ones are added.
        binding.root.removeAllViews()
        // For an empty list this is -1 and no views are added. For one label it is 0, and the
        // first branch of the when takes that label, so it aligns to the start.
        val lastIndex = item.size - 1
        // Only the horizontal padding changes; the TextView keeps its vertical padding.
        val padding = 4.dpToPx()
        item.forEachIndexed { index, label ->
            val layoutProp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            TextView(context).also {
                it.text = label
                it.textSize = 12f
                it.setTextColor(it.context.getColorCompat(R.color.font_dark))
                it.maxLines = 1
                it.ellipsize = TextUtils.TruncateAt.END
                it.setPadding(padding, it.paddingTop, padding, it.paddingBottom)
                when {
                    index == 0 -> {
                        // 第一个左对齐
                        it.gravity = Gravity.START
                    }

                    index == lastIndex -> {
                        // With two labels (lastIndex 1), the last one has weight 1 and fills the
                        // width after the first. With three or more labels, the middle ones hold
                        // the weight and the last one only wraps its content at the end.
                        layoutProp.weight = if (lastIndex == 1) 1f else 0f
                        it.gravity = Gravity.END
                    }

                    else -> {
                        layoutProp.weight = 1f
                        it.gravity = Gravity.CENTER
                    }
                }
                binding.root.addView(
                    it,
                    layoutProp
                )
            }
        }
    }
}
