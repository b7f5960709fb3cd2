package com.ch999.product.data

/**
 * The special-sale style of a product detail's sale block: the colour its deposit bar starts from,
 * and the picture behind its price.
 */
data class ProSpecialStyle(
    var gradientStartColor: String? = null,
    var backgroundImage: String? = null
)
