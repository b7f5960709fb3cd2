/*
 * Shows the amount and points choices of the reward dialog. Each item is labelled by its value and
 * type and coloured by whether its reward type is allowed and whether it is selected. The
 * selection is kept on the items themselves; selectItem moves it and redraws every row.
 */
package com.ch999.order.adapter

import androidx.core.content.ContextCompat
import com.ch999.order.R
import com.ch999.order.databinding.ItemStaffRewardBinding
import com.ch999.order.model.bean.RewardType
import com.ch999.order.model.bean.StaffRewardItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 打赏弹窗的金额/积分选项：金额为 0 的一项由用户输入；不能用的打赏方式显示为灰色，选中的一项为红色
 */
class StaffRewardItemAdapter(
    private val canCashReward: Boolean,
    private val canIntegralReward: Boolean,
    list: MutableList<StaffRewardItemBean>
) : BaseQuickAdapter<StaffRewardItemBean, BaseViewHolder>(R.layout.item_staff_reward, list) {

    override fun convert(holder: BaseViewHolder, item: StaffRewardItemBean) {
        val binding = ItemStaffRewardBinding.bind(holder.itemView)
        val integral = item.type == RewardType.INTEGRAL.value
        // Whole values drop the decimal part, so 5.0 shows as "5" while 2.5 stays "2.5".
        val value = if (item.value == Math.floor(item.value)) item.value.toLong().toString() else item.value.toString()
        binding.valueText.text = when {
            // A value of 0 or less is the custom entry, whatever its type.
            item.value <= 0 -> "自定义"
            integral -> "${value}积分"
            else -> "${value}元"
        }
        val usable = if (integral) canIntegralReward else canCashReward
        binding.valueText.setTextColor(
            ContextCompat.getColor(
                context,
                when {
                    // Grey wins over red, so a selected item of a type that cannot be used still
                    // shows grey.
                    !usable -> R.color.es_gr
                    item.isSelected -> R.color.es_red1
                    else -> R.color.es_b
                }
            )
        )
        holder.itemView.isSelected = item.isSelected
    }

    /** 选中一项，其余取消选中 */
    fun selectItem(position: Int) {
        // Selecting position 2 in a list of four marks only index 2 as selected and clears the
        // other three.
        data.forEachIndexed { index, item -> item.isSelected = index == position }
        notifyDataSetChanged()
    }
}
