package com.ch999.im.util

/** The name that an order card shows for an order's type code, when the order itself is not at hand. */
object OrderTypeNames {
    const val ORDER_NAME_DEFAULT = "订单"

    /** "normal" is a shop order; other and missing codes are named by the default. */
    fun orderTypeToName(orderType: String?): String = when (orderType) {
        "normal" -> "商城订单"
        else -> ORDER_NAME_DEFAULT
    }
}
