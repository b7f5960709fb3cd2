package com.ch999.product.data

/**
 * A coupon of a promotion.
 */
data class PromotionCouponBean(var code: String? = null, var title: String? = null, var price: String? = null) {
    /**
     * One coupon of the promotion's coupon list.
     */
    class CouponListEntity {
        /** The coupon's configuration id. */
        var confId: String = ""
    }
}
