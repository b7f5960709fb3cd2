package com.ch999.product.compare.model.data

/**
 * The product search answer used by the compare picker: only its product page is read.
 */
class ProductCompareSearchOuterData {
    var product: ProductPage? = null

    class ProductPage {
        var currentPage: Int = 1
        var totalPage: Int = 0
        var list: List<ProductCompareSourceData>? = null
    }
}
