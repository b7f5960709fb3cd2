package com.ch999.product.data

/**
 * The main image template of a product: its style and type pick the layout, and the prices fill it.
 */
class ProductImageMarkBeanNew {
    var mainImageTemplateProductVo: MainImageTemplateProductVo? = null

    data class MainImageTemplateProductVo(
        var style: Int = 0,
        var type: Int = 0,
        var marketPrice: String? = null,
        var onHandPrice: String? = null,
        var onHandTitle: String? = null,
        var governmentCouponPrice: String? = null,
        var governmentCouponPriceText: String? = null,
        var officialWebsiteDescentPrice: String? = null,
        var officialWebsiteDescentPriceText: String? = null,
        var promotionCouponPrice: String? = null,
        var promotionCouponPriceText: String? = null,
        var tradeInPrice: String? = null,
        var tradeInPriceText: String? = null,
        var recyclePrice: String? = null,
        var recyclePriceText: String? = null
    ) {
        /** Only styles 1 and 2 have a layout; any other style draws nothing. */
        val isDataEmpty: Boolean get() = style <= 0 || style > 2
    }
}
