package com.ch999.product.data

/**
 * One store and its stock of the product.
 */
data class ProDetailStockStore(var areaId: String? = null, var storeName: String? = null, var count: Int = 0)
