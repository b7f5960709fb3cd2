/*
 * Lists staff cards with one position drawn as selected. Taps on a card, or on its rating mask,
 * only report the position through onSelect. The highlight moves only when the caller assigns
 * selectedIndex, and its setter rebinds every row.
 */
package com.ch999.order.adapter

import androidx.core.content.ContextCompat
import com.ch999.commonUI.DensityUtils
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.jiujibase.util.UiHelper
import com.ch999.order.R
import com.ch999.order.databinding.ItemStaffInfoBinding
import com.ch999.order.model.bean.StaffInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StaffSelectAdapter(index: Int, data: MutableList<StaffInfo>, private val onSelect: (Int) -> Unit) :
    BaseQuickAdapter<StaffInfo, BaseViewHolder>(R.layout.item_staff_info, data) {

    /**
     * Starts from the constructor's index. A value that matches no row, such as -1, leaves every
     * row unhighlighted.
     */
    var selectedIndex: Int = index
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    init {
        setOnItemClickListener { _, _, position ->
            onSelect(position)
        }
    }

    override fun convert(holder: BaseViewHolder, item: StaffInfo) {
        val binding = ItemStaffInfoBinding.bind(holder.itemView)
        // The selected row gets an 8dp rounded fill of es_red1 at 10% alpha. Other rows are reset
        // to the plain background, because recycled views keep the previous fill.
        if (selectedIndex == holder.adapterPosition) {
            binding.root.background = UiHelper.createSolidRoundedDrawable(
                DensityUtils.dp2px(context, 8f),
                PririlixCommonUtils.applyAlpha(ContextCompat.getColor(context, R.color.es_red1), 0.1f)
            )
        } else {
            binding.root.setBackgroundResource(R.drawable.bg_f7f8fa_corner8)
        }
        // adapterPosition is read at tap time, so a tap on the mask reports the row's current
        // position, the same value an item click would give.
        binding.ratingBarMask.setOnClickListener { onSelect(holder.adapterPosition) }
        binding.bindStaffInfo(item)
    }
}
