package com.ch999.product.data

/**
 * One row of the staff stock list: a sku (ppid, its specifications and price) and its stock in the
 * chosen store (inStockCount), with the units on their way there (ing, fetched on demand) and the
 * stock of the other stores (stockList; storeCount of them are stores of the same city, none means
 * the list holds the warehouse and total). stockInfo holds the area stock fetched for it, shown
 * while isAreaStockExpand is set.
 */
class ProDetailStockStore : ProDetailStockState() {
    var ppid: String? = null
    var priceText: String? = null
    var specifications: List<String>? = null
    var noSpecification: Boolean = false
    var slowMovingLabel: String? = null
    var purchaseEstimateText: String? = null
    var isMobile: Boolean = false
    var isGbProduct: Boolean = false
    var storeCount: Int = 0
    var stockList: MutableList<ProDetailStoreStockItem>? = null
    var stockInfo: MutableList<ProDetailStockInfo>? = null
    var isAreaStockExpand: Boolean = false
    var isOtherStockExpand: Boolean = false
    var isWholeStockRequested: Boolean = false

    /** Set from the skus: the sku is on back order. */
    var outOfStock: Boolean = false
    val isOutOfStock: Boolean get() = outOfStock

    /** The other stores' rows to show: all while expanded, else the first two. */
    val otherStockWithExpandState: MutableList<ProDetailStoreStockItem>?
        get() = if (isOtherStockExpand) stockList else stockList?.take(2)?.toMutableList()
}
