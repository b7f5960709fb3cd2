package com.ch999.product.data

/**
 * The address of the live show of the product.
 */
data class ProductLiveAddress(var url: String? = null, var title: String? = null)
