package com.ch999.product.data

/**
 * The coupons a member can exchange for points on a product detail, under their title; maxCoupon
 * is the tag text of the best of them, couponColor the tag's colours.
 */
data class PointExchangeCoupon(
    var title: String? = null,
    var couponList: List<PromotionCouponBean.CouponListEntity>? = null,
    var maxCoupon: String? = null,
    var couponColor: CouponColor? = null
) {
    /** The points-exchange row of the promotion dialog: a members' exchange row of these coupons. */
    fun convert(): PromotionCouponBean = PromotionCouponBean().also {
        it.tag = title
        it.description = maxCoupon
        it.isMemberIntegralExchange = true
        it.couponList = couponList
    }

    class CouponColor {
        var textColor: String? = null
        var textBgColor: String? = null
        var tagBgColorStart: String? = null
    }
}
