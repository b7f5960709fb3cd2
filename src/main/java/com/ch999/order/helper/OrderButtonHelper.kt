package com.ch999.order.helper

/**
 * The button helper as the order presenter holds it: the button work of [ButtonHelper], and the
 * notices that an order was acted on or changed.
 */
interface OrderButtonHelper : ButtonHelper {
    fun onOrderAction(orderId: String, business: String, action: Int)

    fun notifyOrder(orderId: String, business: String)
}
