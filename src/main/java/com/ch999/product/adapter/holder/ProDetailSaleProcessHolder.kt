/*
 * Renders the sale-process strip of a product detail page. This is either a limit-buy notice, or
 * an appointment tag followed by an appointment bar. In deposit mode it is a deposit bar with a
 * start or end time, sale-time text and deposit tags. bindItem reads a ProRushState, needs its
 * cityStock to be non-null, and goes through a chain of early returns, so each branch leaves the
 * rows it does not use hidden. The bar itself is drawn by the bindDepositBar extension on the
 * binding, which gets the VIP pickup icon and the style's gradient start colour.
 */
package com.ch999.product.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.ch999.jiujibase.util.UiHelper
import com.ch999.product.R
import com.ch999.product.adapter.DepositTagAdapter
import com.ch999.product.adapter.holder.base.ProDetailBaseHolder
import com.ch999.product.data.ProDetailFloorBean
import com.ch999.product.data.ProRushState
import com.ch999.product.databinding.ItemProductDetailAppointmentBinding
import com.ch999.product.helper.bindDepositBar
import com.gardevex.mylib.Tools.StringUtils2

class ProDetailSaleProcessHolder(parent: ViewGroup) : ProDetailBaseHolder<ItemProductDetailAppointmentBinding>(
    ItemProductDetailAppointmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {


    override fun bindItem(item: ProDetailFloorBean) {

        val rushState = item.data as ProRushState
        // The !! throws if the state carries no city stock, so this floor cannot be bound without
        // one.
        val content = rushState.cityStock!!
        val padding = SizeUtils.dp2px(6f)
        // Resets the optional rows first. Otherwise a recycled holder would keep rows shown by an
        // earlier bind, and the early returns below rely on these rows starting hidden.
        binding.tvDepositTime.visibility = View.GONE
        binding.llSaleTime.visibility = View.GONE
        binding.rvDepositTags.visibility = View.GONE
        // The limit-buy notice takes priority whenever a limit is set and status is not 3. It uses
        // top padding only, hides the deposit bar and skips every later section.
        if (content.status != 3 && rushState.limitbuy?.isSetLimit == true) {
            binding.root.setPadding(0,padding,0,0)
            binding.llAppointmentTag.visibility = View.VISIBLE
            // statusCode 1 selects the first fixed tag and hint pair; any other code, including a
            // null limitbuy or code, selects the second.
            if (rushState.limitbuy?.statusCode == 1) {
                binding.tvAppointmentTag.text = "预约中"
                binding.tvAppointmentInfo.text = "预约后请关注提醒，及时抢购哟~"
            } else {
                binding.tvAppointmentTag.text = "抢购中"
                binding.tvAppointmentInfo.text = "付款后第一时间发货，数量有限"
            }
            binding.depositBarLayout.visibility = View.GONE
            return
        }
        // The appointment tag shows only when both its tag and its info are non-empty.
        if (content.appointmentTag.tag.isNullOrEmpty() || content.appointmentTag.info.isNullOrEmpty()) {
            binding.llAppointmentTag.visibility = View.GONE
        } else {
            binding.llAppointmentTag.visibility = View.VISIBLE
            binding.tvAppointmentTag.text = content.appointmentTag.tag
            binding.tvAppointmentInfo.text = content.appointmentTag.info
        }
        // Without a deposit, only the appointment bar is drawn. It is padded top and bottom when
        // it has items and unpadded otherwise, and the method returns before any deposit rows.
        if (!content.isIsDeposit) {
            if (content.appointmentBar.barItems.isNullOrEmpty())
                binding.root.setPadding(0,0,0,0)
            else
                binding.root.setPadding(0,padding,0,padding)

            binding.bindDepositBar(content.appointmentBar, content.depositInfo.vipPickupIcon, rushState.style?.gradientStartColor)
            return
        } else {
            // Deposit mode uses bottom padding only and draws the deposit bar, then fills the
            // time, sale-time and tag rows below.
            binding.root.setPadding(0,0,0,padding)
            binding.bindDepositBar(content.depositBar, content.depositInfo.vipPickupIcon, rushState.style?.gradientStartColor)
        }
        // Inside the appointment window the row shows the deposit start time, otherwise the end
        // time, each with its matching label prefix.
        val startTime = if (content.isInAppointTime) content.depositStartTime else content.depositEndTime
        // With no time, the row stays hidden and the sale-time row gets a 4dp top margin in its
        // place; with a time, that margin is cleared.
        if (StringUtils2.isEmpty(startTime)) {
            binding.tvDepositTime.visibility = View.GONE
            (binding.llSaleTime.layoutParams as? LinearLayout.LayoutParams)?.setMargins(0,SizeUtils.dp2px(4f),0,0)
        } else {
            binding.tvDepositTime.visibility = View.VISIBLE
            // The colour span runs from 0 to text.length - startTime.length, which covers exactly
            // the label prefix and its two trailing spaces.
            val text = (if (content.isInAppointTime) "开抢时间  " else "结束时间  ") + startTime
            // grey out the label, leaving the time itself in the default colour
            binding.tvDepositTime.text = UiHelper.applyColorSpan(text, ContextCompat.getColor(binding.root.context, R.color.color_999), 0, text.length - startTime.length)
            (binding.llSaleTime.layoutParams as? LinearLayout.LayoutParams)?.setMargins(0,0,0,0)
        }
        if (StringUtils2.isEmpty(content.depositSaleTimeText)) {
            binding.llSaleTime.visibility = View.GONE
        } else {
            binding.llSaleTime.visibility = View.VISIBLE
            // The sale-time text is parsed as HTML in compact mode, so markup from the data is
            // rendered rather than shown literally.
            binding.tvSaleTime.text = HtmlCompat.fromHtml(content.depositSaleTimeText, HtmlCompat.FROM_HTML_MODE_COMPACT)

        }

        // A new layout manager and adapter are created on each bind, and nested scrolling is
        // turned off so the tag list does not take part in nested scrolling with the enclosing
        // list.
        if (content.depositTags.isNullOrEmpty() || content.depositTags.size <= 0) {
            binding.rvDepositTags.visibility = View.GONE
        } else {
            binding.rvDepositTags.visibility = View.VISIBLE
            binding.rvDepositTags.layoutManager = LinearLayoutManager(binding.rvDepositTags.context)
            binding.rvDepositTags.isNestedScrollingEnabled = false
            binding.rvDepositTags.adapter = DepositTagAdapter(binding.rvDepositTags.context, content.depositTags)
        }
    }
}
