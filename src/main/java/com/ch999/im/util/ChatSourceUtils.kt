package com.ch999.im.util

/** The names under which the chat's entries are reported to the chat server. */
object ChatSourceUtils {

    /** An order's entry is reported under the name of its type, as the order cards show it. */
    @JvmStatic
    fun fromTypeName(orderType: String?): String = OrderTypeNames.orderTypeToName(orderType)
}
