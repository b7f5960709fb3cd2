package com.ch999.product.detail.staffmode.model.data

/**
 * A title row (a package category name) of the staff-mode product list.
 */
class ProductServiceItemData(val name: String?) : HomeSearchCommonItemData() {
    override val itemType: Int
        get() = HomeSearchItemTypes.PRODUCT_SERVICE_TITLE
}
