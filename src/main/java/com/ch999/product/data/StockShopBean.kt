package com.ch999.product.data

/**
 * The stores that hold the searched products in stock.
 */
data class StockShopBean(var list: List<StockShopItemBean>? = null)

/** The stock of one product (ppid) in the nearest store. */
data class StockShopItemBean(var ppid: String? = null, var shopName: String? = null, var text: String? = null)
