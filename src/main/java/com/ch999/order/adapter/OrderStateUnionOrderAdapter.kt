/*
 * Lists the orders related to the current one. Each row shows the order's subId and product
 * picture, and tapping the row opens that order's dynamicsLink.
 */
package com.ch999.order.adapter

import android.view.View
import com.ch999.lib.common.extension.openPath
import com.ch999.order.R
import com.ch999.order.databinding.ItemOrderStateUnionOrderBinding
import com.ch999.order.model.bean.OrderDynamicsEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import v2.ImageLoader

class OrderStateUnionOrderAdapter(
    list: MutableList<OrderDynamicsEntity.RelatedOrderBean>?
) : BaseQuickAdapter<OrderDynamicsEntity.RelatedOrderBean, BaseViewHolder>(
    R.layout.item_order_state_union_order,
    list
) {

    override fun convert(holder: BaseViewHolder, item: OrderDynamicsEntity.RelatedOrderBean) {
        // Binds to the itemView that is already inflated, because BaseQuickAdapter inflates
        // item_order_state_union_order itself.
        ItemOrderStateUnionOrderBinding.bind(holder.itemView).apply {
            // A null subId becomes empty text, so a recycled row does not keep the previous
            // order's id.
            tvUnionOrderId.text = item.subId.orEmpty()
            ImageLoader.loadImage(ivUnionOrder, item.proPicUrl, R.mipmap.default_log)
            // The listener is replaced on every bind, so a tap always uses the item currently
            // bound to the row.
            root.setOnClickListener {
                openDynamicsLink(item, it)
            }
        }
    }

    private fun openDynamicsLink(item: OrderDynamicsEntity.RelatedOrderBean, view: View) {
        context.openPath(item.dynamicsLink)
    }
}
