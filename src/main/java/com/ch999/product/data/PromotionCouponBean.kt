package com.ch999.product.data

/**
 * A coupon of a promotion.
 */
data class PromotionCouponBean(var code: String? = null, var title: String? = null, var price: String? = null) {

    /** One coupon of a product's city detail. */
    class CouponListEntity
}
