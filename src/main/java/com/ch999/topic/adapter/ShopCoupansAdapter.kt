/*
 * Renders shop coupons from a mutable copy of the given list, showing the limit, title, validity
 * time and a price prefixed by a currency sign. The received flag drives both the icon and the
 * button text.
 */
package com.ch999.topic.adapter

import androidx.core.view.isVisible
import com.blankj.utilcode.util.SpanUtils
import com.ch999.topic.R
import com.ch999.topic.databinding.ItemShopCouponsBinding
import com.ch999.topic.model.ShopdetailData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ShopCoupansAdapter(dataList: List<ShopdetailData.CouponsBean>) : BaseQuickAdapter<ShopdetailData.CouponsBean, BaseViewHolder>(R.layout.item_shop_coupons,dataList.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: ShopdetailData.CouponsBean) {
        ItemShopCouponsBinding.bind(holder.itemView).apply {
            tvLimitPrice.text = item.limitPrice
            tvTitle.text = item.title
            tvDescription.text = item.effectiveTime
            SpanUtils.with(tvPrice)
                .append("¥")
                .setFontSize(20,true)
                .append(item.price)
                .create()

            couponsIcon.isVisible = item.isReceiveFlag
            // Received coupons offer "use now"; the others offer "claim now".
            tvGetCoupon.text = if (item.isReceiveFlag) "立即使用" else "立即领取"
        }
    }
}
