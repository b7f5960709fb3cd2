package com.ch999.product.data

/**
 * The gift that comes with the searched products; a price of zero or less is not shown.
 */
data class GiftEntity(var name: String? = null, var imagePath: String? = null, var price: Double = 0.0, var link: String? = null)
