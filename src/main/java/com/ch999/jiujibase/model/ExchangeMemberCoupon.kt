package com.ch999.jiujibase.model

/**
 * The coupon that a points exchange gave: its code (couponMa); userMsg is the server's message,
 * set by the caller that shows it.
 */
class ExchangeMemberCoupon {
    var couponMa: String? = null
    var userMsg: String? = null
}
