package com.ch999.product.data

/**
 * The product that a chosen spec leads to.
 */
data class ProductSpecEntity(var ppid: String? = null, var productName: String? = null, var price: String? = null)
