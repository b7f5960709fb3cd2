/*
 * Shows reward records as a list, one row per RewardData, with avatar, user name, reward time and
 * an amount line. For each bound row, convert sets the row's outer margins so only the list's
 * first and last rows get 12dp of space. It then builds the amount text with SpanUtils.
 */
package com.ch999.order.adapter

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.ch999.commonUI.DensityUtils
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.order.R
import com.ch999.order.databinding.ViewForStaffRewardBinding
import com.ch999.order.model.bean.RewardData
import com.ch999.order.model.bean.RewardType
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import v2.ImageLoader

class StaffRewardRecordAdapter :
    BaseQuickAdapter<RewardData, BaseViewHolder>(R.layout.view_for_staff_reward) {

    /**
     * Lazy, so the dp conversion runs on the first bind and the result is reused for every later
     * row.
     */
    private val dp12 by lazy {
        DensityUtils.dp2px(context, 12f)
    }

    override fun convert(holder: BaseViewHolder, item: RewardData) {
        val binding = ViewForStaffRewardBinding.bind(holder.itemView)
        val position = holder.absoluteAdapterPosition
        (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // With 3 items, row 0 gets a 12dp top margin and row 2 a 12dp bottom margin. Every
            // other case sets 0, so a recycled view drops margins left from an earlier position.
            topMargin = if (position == 0) dp12 else 0
            bottomMargin = if (position >= (itemCount - 1)) dp12 else 0
        }
        ImageLoader.loadWithPlaceholder(binding.rewardIcon, item.headImg, R.mipmap.ic_default_avator)
        binding.rewardName.text = item.userName
        binding.rewardDate.text = item.rewardTime
        // setForegroundColor colours only the span appended just before it, so only the formatted
        // amount turns red. The unit is " 积分" when rewardType equals RewardType.INTEGRAL.value and
        // " 元" otherwise.
        SpanUtils.with(binding.rewardPoints)
            .append("打赏 ")
            .append(PririlixCommonUtils.formatPrice(item.rewardAmount.toString()).orEmpty())
            .setForegroundColor(ContextCompat.getColor(context, R.color.es_red1))
            .append(if (item.rewardType == RewardType.INTEGRAL.value) " 积分" else " 元")
            .create()
    }
}
