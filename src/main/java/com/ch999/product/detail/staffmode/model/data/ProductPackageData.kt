package com.ch999.product.detail.staffmode.model.data

/**
 * The recommended packages of a product, one tab each.
 */
class ProductPackageData(
    val packageList: List<ProductPackageItemData>?
)
