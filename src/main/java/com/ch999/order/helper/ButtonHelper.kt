package com.ch999.order.helper

import com.ch999.order.model.bean.ButtonsBean
import com.ch999.order.model.bean.ButtonsBean.OrderExtraData

/**
 * The order buttons whose work is done outside the presenter: compensation claims, the spec
 * choice of a blind order, and the click dispatch that picks between them.
 */
interface ButtonHelper {
    fun applyClaim(type: String, orderId: String)

    fun showBlindOrderSpecs(orderId: String, basketId: String?, ppid: Int)

    /** Returns true when the button's action was handled here. */
    fun handleButtonClick(orderData: OrderExtraData, buttonData: ButtonsBean): Boolean
}
