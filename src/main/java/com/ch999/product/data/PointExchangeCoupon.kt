package com.ch999.product.data

/**
 * The coupons a member can exchange for points on a product detail, under their title.
 */
data class PointExchangeCoupon(
    var title: String? = null,
    var couponList: List<PromotionCouponBean.CouponListEntity>? = null
)
