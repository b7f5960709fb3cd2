package com.ch999.product.detail.staffmode.model.data

/**
 * A service sold with a package product.
 */
class ProductPackageServiceData(
    val name: String?,
    val price: String?
) {
    val nameText: String
        get() = name.orEmpty()
}
