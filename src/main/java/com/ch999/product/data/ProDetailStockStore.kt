package com.ch999.product.data

/**
 * One store and its stock of the product; stockInfo holds the area stock fetched for it, shown while
 * isAreaStockExpand is set.
 */
data class ProDetailStockStore(var areaId: String? = null, var storeName: String? = null, var count: Int = 0) {
    var stockInfo: MutableList<ProDetailStockInfo>? = null
    var isAreaStockExpand: Boolean = false
}
