package com.ch999.product.data

/**
 * The stock of a sku in one other store (area, areaId), with its distance and the expected arrival
 * of a transfer from there (estimateText).
 */
class ProDetailStoreStockItem : ProDetailStockState() {
    var area: String? = null
    var areaId: String? = null
    var distance: String? = null
    var estimateText: String? = null
}
