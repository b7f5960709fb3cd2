/*
 * Holds the contrast answer in plain nullable fields. The nested ProductInfo and ParamGroup carry
 * a column's product details and its groups of parameters.
 */
package com.ch999.product.compare.model.data

/**
 * One compared product as the contrast API returns it: its info and its parameter groups.
 */
class ProductCompareData {
    var id: String? = null
    /**
     * This is the pin of a column. onHeaderClick in the refresh helper keeps it true on at most
     * one product.
     */
    var fixed: Boolean = false
    var isAdd: Boolean = false
    var productInfo: ProductInfo? = null
    var params: MutableList<ParamGroup>? = null
    var secondParams: MutableList<ParamGroup>? = null

    class ProductInfo {
        var ppid: String? = null
        var name: String? = null
        var imagePath: String? = null
        var link: String? = null
        var price: String? = null
        var originalPrice: String? = null
        var cateId: String? = null
        var salfGoodsId: String? = null
        var salfGoodsCid: String? = null
    }

    class ParamGroup {
        var groupId: String? = null
        var title: String? = null
        var isAppearance: Boolean = false
        var items: MutableList<ProductCompareParamItemData>? = null
    }
}
