package com.ch999.product.data

/**
 * A coupon recommended for the product.
 */
data class ProductRecommendCoupon(var code: String? = null, var title: String? = null, var price: String? = null)
