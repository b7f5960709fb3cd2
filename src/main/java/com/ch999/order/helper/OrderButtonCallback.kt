package com.ch999.order.helper

/**
 * Tells the page that an order changed and its view should be loaded again.
 */
fun interface OrderButtonCallback {
    fun onRefresh()
}
