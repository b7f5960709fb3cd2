package com.ch999.order.model.bean

/**
 * 订单列表下方的订单类型入口
 */
data class OrderMoreMenuBean(
    val name: String? = null,
    val image: String? = null,
)
