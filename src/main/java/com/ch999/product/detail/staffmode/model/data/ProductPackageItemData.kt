package com.ch999.product.detail.staffmode.model.data

/**
 * One recommended package: its categories, each with the products that make it up.
 */
class ProductPackageItemData(
    val name: String?,
    val categoryInfoList: List<CategoryInfo>?
) {
    class CategoryInfo(
        val name: String?,
        val productAggregationList: List<ProductPackageProductAggregationData>?
    )
}
