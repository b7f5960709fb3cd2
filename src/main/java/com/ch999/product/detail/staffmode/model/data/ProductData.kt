package com.ch999.product.detail.staffmode.model.data

/**
 * What the staff mode knows of the product on screen: its services and packages.
 */
class ProductData(
    val serviceAndPackageData: ProductServiceAndPackageData = ProductServiceAndPackageData()
)
