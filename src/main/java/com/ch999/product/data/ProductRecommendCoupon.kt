package com.ch999.product.data

/**
 * A coupon recommended for the product: its title and line of content for the popup, and the rule
 * code that claims it.
 */
data class ProductRecommendCoupon(var ruleCode: String? = null, var title: String? = null, var content: String? = null, var price: String? = null)
