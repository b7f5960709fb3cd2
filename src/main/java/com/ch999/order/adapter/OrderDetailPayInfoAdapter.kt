/*
 * Renders an order's payment lines. Each row shows a title with an optional colored tip, and a
 * price whose currency prefix depends on styleType. Rows that carry a link show a right arrow and
 * open that link when tapped.
 */
package com.ch999.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.SpanUtils
import com.ch999.jiujibase.util.ViewInsetUtils
import com.ch999.lib.common.extension.getColorCompat
import com.ch999.lib.common.extension.openPath
import com.ch999.lib.view.recyclerview.adapter.PririlixViewBindingAdapter
import com.ch999.order.R
import com.ch999.order.databinding.ItemOrderDetailPayInfoBinding
import com.ch999.order.model.bean.OrderPayInfoItemBean

class OrderDetailPayInfoAdapter(list: MutableList<OrderPayInfoItemBean>?) : PririlixViewBindingAdapter<ItemOrderDetailPayInfoBinding, OrderPayInfoItemBean>(list) {

    init {
        // The tapped row is looked up by position, and getItemOrNull avoids throwing on a stale
        // position. The link, which may be null, is passed to openPath unchecked.
        setOnItemClickListener { adapter, view, position ->
            val item = getItemOrNull(position)
            context.openPath(item?.link)
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemOrderDetailPayInfoBinding {
        return ItemOrderDetailPayInfoBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(binding: ItemOrderDetailPayInfoBinding, item: OrderPayInfoItemBean) {
        //标题
        SpanUtils.with(binding.tvPayTitle)
            .append(item.title.orEmpty())
            .apply {
                // The tip is appended only when it is present, colored by titleTipColor with
                // color_999 as the default.
                if (!item.titleTip.isNullOrEmpty()) {
                    append(item.titleTip)
                        .setForegroundColor(ViewInsetUtils.getColorOrDefault(
                            item.titleTipColor,
                            context.getColorCompat(R.color.color_999)
                        ))
                }
            }
            .create()
        //金额
        SpanUtils.with(binding.tvPayPrice)
            .append(
                when (item.styleType) {
                    // Picks the prefix: 0 gives ¥, 1 gives -¥ and any other value gives none. With
                    // styleType 1 and priceText 20.00 the row reads -¥20.00. The setFontSize that
                    // follows applies only to this prefix, at 12dp.
                    0 -> "¥"
                    1 -> "-¥"
                    else -> ""
                }
            )
            .setFontSize(12, true)
            .append(item.priceText.orEmpty())
            .create()

        // Applies priceTextColor to the whole price, with font_dark as the default.
        val priceColor = ViewInsetUtils.getColorOrDefault(item.priceTextColor,
            context.getColorCompat(R.color.font_dark))
        binding.tvPayPrice.setTextColor(priceColor)
        // The arrow is cleared when there is no link, so a recycled row does not keep the previous
        // item's arrow.
        if (!item.link.isNullOrEmpty()) {
            binding.tvPayPrice.setRightDrawable(R.mipmap.ic_new_arrow_right)
        } else {
            binding.tvPayPrice.setRightDrawable(null)
        }
    }
}
