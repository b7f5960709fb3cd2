package com.ch999.product.detail.staffmode.model.data

/**
 * The "more / less" row under a collapsible block; it toggles collapsibleData.
 */
class HomeSearchProductCommonCollapseItemData(
    val collapsibleData: HomeSearchProductCollapsibleData
) : HomeSearchCommonItemData() {
    override val itemType: Int
        get() = HomeSearchItemTypes.PRODUCT_COMMON_COLLAPSE
}
