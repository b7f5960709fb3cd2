package com.ch999.product.data

/**
 * The stock of the product over all stores.
 */
data class ProDetailWholeStock(var total: Int = 0, var stores: List<ProDetailStockStore>? = null)
