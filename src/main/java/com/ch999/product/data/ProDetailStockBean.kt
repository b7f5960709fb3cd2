package com.ch999.product.data

/**
 * Stock details of a brand and category (or a product) in an area.
 */
data class ProDetailStockBean(var total: Int = 0, var stores: List<ProDetailStockStore>? = null)
