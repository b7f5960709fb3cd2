package com.ch999.order.adapter

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ch999.order.R
import com.ch999.order.model.bean.NewMyOrderData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The filter tabs above the order list; the selected tab is red and bold, and its type is the
 * order type the list loads.
 */
class MyOrderFilterTabAdapter :
    BaseQuickAdapter<NewMyOrderData.TabsBean, BaseViewHolder>(R.layout.item_order_filter_tab) {

    private var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: NewMyOrderData.TabsBean) {
        val selected = holder.absoluteAdapterPosition == selectedPosition
        val tab = holder.getView<TextView>(R.id.tv_filter_tab)
        tab.text = item.title.orEmpty()
        tab.setTextColor(ContextCompat.getColor(context, if (selected) R.color.es_red1 else R.color.font_dark))
        tab.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    /** The order type of the selected tab, 0 when there is no tab there. */
    fun getSelectedType(): Int = data.getOrNull(selectedPosition)?.type ?: 0
}
