package com.ch999.order.adapter

import com.ch999.order.model.bean.NewMyOrderData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The staff who served an order, one row each, under the order in the order list.
 */
class OrderServiceStaffAdapter(
    private val orderId: String,
    staffs: List<NewMyOrderData.OrderDataBean.ServiceStaffsBean>
) : BaseQuickAdapter<NewMyOrderData.OrderDataBean.ServiceStaffsBean, BaseViewHolder>(
    android.R.layout.simple_list_item_1, staffs.toMutableList()
) {
    override fun convert(holder: BaseViewHolder, item: NewMyOrderData.OrderDataBean.ServiceStaffsBean) {
        holder.setText(android.R.id.text1, item.staffName.orEmpty())
    }
}
