package com.ch999.product.data

/**
 * Stock details of a product (or of its brand and category) in an area: one row an area
 * (stockDetails); brandId and categoryId ask for the brand and category's stock, which counts
 * brandCategoryStockCount under brandName.
 */
class ProDetailStockBean {
    var brandId: Int = 0
    var categoryId: Int = 0
    var brandName: String? = null
    var brandCategoryStockCount: Int = 0
    var stockDetails: MutableList<ProDetailStockInfo>? = null
}
