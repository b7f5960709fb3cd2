/*
 * Shows each order-type menu entry as an icon and a title, sizing every cell from the screen
 * width. A tap first reports a click statistic tagged with the business given to the constructor,
 * then routes to the entry's link.
 */
package com.ch999.order.adapter

import com.ch999.commonUI.DensityUtils
import com.ch999.jiujibase.util.ScreenUtils
import com.ch999.lib.statistics.Statistics2
import com.ch999.order.R
import com.ch999.order.databinding.ItemOrderListOtherOrderBinding
import com.ch999.order.model.bean.NewMyOrderData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.Routers.RouterHelper
import com.gardevex.mylib.utils.ImageLoaderHelper

/**
 * The business value may be null and is passed through unchanged as the statistic's "from" extra.
 */
class MyOrderMenusAdapter(private val business: String?):
    BaseQuickAdapter<NewMyOrderData.MenusBean, BaseViewHolder>(R.layout.item_order_list_other_order) {
    override fun convert(helper: BaseViewHolder, item: NewMyOrderData.MenusBean) {
        // The view comes from the layout id given to the base adapter, so it is bound here rather
        // than inflated.
        val binding: ItemOrderListOtherOrderBinding = ItemOrderListOtherOrderBinding.bind(helper.itemView)
        ImageLoaderHelper.loadImageWithPlaceholder(item.imagePath,
            binding.ivIcon, R.mipmap.default_log)
        binding.tvTitle.text = item.title
        binding.root.setOnClickListener {
            val title = item.title
            Statistics2.reportRaw("orderListOrderTypeClick", title, "订单列表页订单类型点击",
                extra = mutableMapOf<String, String?>().apply {
                    this["from"] = business
                })
            // Routing starts only after the report call returns, within the same click.
            RouterHelper.RouterBuilder()
                .build(item.link)
                .with(context)
                .go()
        }
        // Three items per screen width
        binding.root.layoutParams.width = (ScreenUtils.getScreenWidth(context) - DensityUtils.dip2px(context, 20f)) / 3
    }
}
