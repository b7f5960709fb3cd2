package com.ch999.order.model.bean

import com.ch999.jiujibase.data.OrderTypeTag

/**
 * 进行中订单：订单列表顶部的一项
 */
data class IngOrderInfoItem(
    val orderTypeTag: OrderTypeTag? = null,
    val productName: String? = null,
    val productImg: String? = null,
    val desc: String? = null,
    val btnText: String? = null,
    val btnLink: String? = null,
    val detailLink: String? = null,
)
