/*
 * Draws a timeline of logistics log entries, one row per LogsBean, each with its message and time.
 * Row position sets the look: the first row uses font_dark and hides its upper connector line, and
 * later rows use color_999. The last row removes its lower line. Phone numbers in the message are
 * shown as links, and tapping one calls StringUtils2.callPhone.
 */
package com.ch999.order.adapter

import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.ch999.commonUI.autolinktextview.AutoLinkMode
import com.ch999.order.R
import com.ch999.order.databinding.ItemWuliulogBinding
import com.ch999.order.model.bean.OrderDynamicsEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.Tools.StringUtils2

/**
 * The incoming list is copied with toMutableList, because the BaseQuickAdapter constructor takes a
 * MutableList.
 */
class WuliuLogsAdapter(list: List<OrderDynamicsEntity.DynamicsNodesBean.LogsBean>) : BaseQuickAdapter<OrderDynamicsEntity.DynamicsNodesBean.LogsBean, BaseViewHolder>(R.layout.item_wuliulog, list.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: OrderDynamicsEntity.DynamicsNodesBean.LogsBean) {
        val position = holder.absoluteAdapterPosition
        val binding = ItemWuliulogBinding.bind(holder.itemView)
        // Phone link mode and link colours are applied again on every bind, before the message
        // text is assigned.
        binding.contentText.addAutoLinkMode(AutoLinkMode.MODE_PHONE)
        binding.contentText.setPhoneModeColor(ColorUtils.getColor(R.color.es_red1))
        binding.contentText.setSelectedStateColor(ColorUtils.getColor(R.color.es_red1))
        binding.contentText.text = item.message
        binding.timeText.text = item.dateTime
        // With 4 rows, row 0 hides its top line but keeps its space (INVISIBLE). Row 3 removes its
        // bottom line entirely (GONE). Rows 1 and 2 show both lines.
        binding.topLine.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
        binding.bottomLine.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
        binding.splitCircleButton.setStrokeColors(ColorUtils.getColor(if (position == 0) R.color.font_dark else R.color.color_999))
        binding.contentText.setTextColor(ColorUtils.getColor(if (position == 0) R.color.font_dark else R.color.color_999))
        // Only phone-mode clicks act, and the matched text s is passed on as the number to call.
        binding.contentText.setAutoLinkOnClickListener { mode, s ->
            if (mode == AutoLinkMode.MODE_PHONE) {
                StringUtils2.callPhone(context, s)
            }
        }
    }
}
