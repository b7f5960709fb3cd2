package com.ch999.product.data

/**
 * The main image mark of a searched product (id).
 */
data class ProductImageMarkBean(var id: Int = 0, var imagePath: String? = null)
