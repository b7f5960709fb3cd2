package com.ch999.product.data

/**
 * The promotions floor of the product detail: the server's promotions, the coupons to exchange for
 * points and the member's free-delivery tag.
 */
class ProDetailPromotions {
    var promotions: List<ProCityDetailEntity.PromotionsBean>? = null
    var pointExchangeCoupon: PointExchangeCoupon? = null
    var vipFreeExpressTag: String? = null
}
