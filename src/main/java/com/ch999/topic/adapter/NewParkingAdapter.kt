/*
 * Binds each parking entry into an item row with a recommendation badge, the name, the price and
 * features as a grey label plus value, and a detail group. The navigate button appears only when
 * both latitude and longitude are non-empty. Tapping it passes the adapter's whole current list
 * plus the tapped item to the map screen.
 */
package com.ch999.topic.adapter

import androidx.core.view.isVisible
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.ch999.jiujibase.util.PririlixCommonUtils.onSingleClick
import com.ch999.topic.R
import com.ch999.topic.databinding.ItemParkingShopBinding
import com.ch999.topic.model.ParkingInfoNew
import com.ch999.topic.view.page.MapStoresActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class NewParkingAdapter() :
    BaseQuickAdapter<ParkingInfoNew.ParkingInfoBean, BaseViewHolder>(R.layout.item_parking_shop, mutableListOf()) {
    init {
        // Lets a header stay visible together with the empty view when the list has no items.
        headerWithEmptyEnable = true
    }

    override fun convert(holder: BaseViewHolder, item: ParkingInfoNew.ParkingInfoBean) {

        ItemParkingShopBinding.bind(holder.itemView).apply {
            recommendTv.isVisible = item.isRecommend

            parkingNameTv.text = item.parkingName

            navigateBt.isVisible = !item.latitude.isNullOrEmpty() && !item.longitude.isNullOrEmpty()
            // The listener is attached even when the button is hidden; `data` is the adapter's
            // list at the moment of the click.
            navigateBt.onSingleClick {
                MapStoresActivity.startFromParking(context,data,item)
            }

            // Each setForegroundColor colours only the span appended just before it, so only the
            // label is grey; a null or empty price shows a no-price placeholder.
            SpanUtils.with(parkingPriceTv)
                .append("价格：").setForegroundColor(ColorUtils.getColor(R.color.color_999))
                .append(item.parkingPrice.takeIf { !it.isNullOrEmpty() } ?: "暂无价格信息")
                .create()

            SpanUtils.with(featuresTv)
                .append("特点：").setForegroundColor(ColorUtils.getColor(R.color.color_999))
                .append(item.feature).setForegroundColor(ColorUtils.getColor(R.color.font_sub))
                .create()

            detailTv.text = item.detail
            // The detail group is hidden when the detail is null or empty.
            detialGroup.isVisible = item.detail.isNullOrEmpty().not()
        }
    }
}
