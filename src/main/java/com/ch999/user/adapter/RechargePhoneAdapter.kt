/*
 * Renders recharge options as selectable cards showing a label and a sale price. The selected flag
 * switches the background drawable and text colours.
 */
package com.ch999.user.adapter

import com.blankj.utilcode.util.ColorUtils
import com.ch999.user.R
import com.ch999.user.model.RechargeListEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RechargePhoneAdapter(dataList: MutableList<RechargeListEntity.RechargeListBean>) : BaseQuickAdapter<RechargeListEntity.RechargeListBean, BaseViewHolder>(R.layout.item_recharge_record,dataList) {

    override fun convert(holder: BaseViewHolder, item: RechargeListEntity.RechargeListBean) {
        holder.setText(R.id.original_price_tv,item.label)
        // The value is shown after a fixed prefix, so a value of 50 displays as 售价：¥50.
        holder.setText(R.id.preferential_price_tv,"售价：¥${item.value}")
        holder.itemView.setBackgroundResource(
            if (item.select) {
                R.drawable.bg_red_corner3_white
            }else{
                R.drawable.bg_upgrade_content
            }
        )
        // Both branches set both colours so a recycled view never keeps the highlight from a
        // previously selected item.
        if (item.select){
            holder.setTextColor(R.id.original_price_tv, ColorUtils.getColor(R.color.es_red1))
            holder.setTextColor(R.id.preferential_price_tv, ColorUtils.getColor(R.color.es_red1))
        }else{
            holder.setTextColor(R.id.original_price_tv, ColorUtils.getColor(R.color.black))
            holder.setTextColor(R.id.preferential_price_tv, ColorUtils.getColor(R.color.es_gr))
        }
    }
}
