package com.ch999.product.data

/**
 * The stock of the product in the warehouse and in total (stockList), with the expected arrival of
 * a purchase (purchaseEstimateText).
 */
class ProDetailWholeStock {
    var purchaseEstimateText: String? = null
    var stockList: List<ProDetailStoreStockItem>? = null
}
