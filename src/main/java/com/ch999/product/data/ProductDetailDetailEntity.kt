package com.ch999.product.data

/**
 * The product introduction below the first screen.
 */
data class ProductDetailDetailEntity(var introductionUrl: String? = null)
