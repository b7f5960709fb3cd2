package com.ch999.product.data

/**
 * One bar code of the product.
 */
data class ProductDetailBarCodeItem(var barCode: String? = null)
