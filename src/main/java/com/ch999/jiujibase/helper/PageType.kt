package com.ch999.jiujibase.helper

/**
 * The pages that may show a festival background at their top.
 */
enum class PageType {
    CATEGORY,
    CART,
    CONFIRM_ORDER_RESULT,
    ORDER_DETAIL
}
