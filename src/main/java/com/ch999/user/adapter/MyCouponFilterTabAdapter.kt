package com.ch999.user.adapter

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ch999.user.R
import com.ch999.user.model.MyCouponListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The filter tabs of the coupon list; the selected tab is red and bold. The list filters by the
 * selected position.
 */
class MyCouponFilterTabAdapter :
    BaseQuickAdapter<MyCouponListBean.TabsBean, BaseViewHolder>(R.layout.item_order_filter_tab) {

    var selectedPosition = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /** The value of the selected tab: 1 is the whole list, any other a category type. */
    val selectedTabVal: Int
        get() = data.getOrNull(selectedPosition)?.tabVal ?: MyCouponListBean.TabsBean.TAB_VALUE_DEFAULT

    override fun convert(holder: BaseViewHolder, item: MyCouponListBean.TabsBean) {
        val selected = holder.absoluteAdapterPosition == selectedPosition
        val tab = holder.getView<TextView>(R.id.tv_filter_tab)
        tab.text = item.tabText.orEmpty()
        tab.setTextColor(ContextCompat.getColor(context, if (selected) R.color.es_red1 else R.color.font_dark))
        tab.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }
}
