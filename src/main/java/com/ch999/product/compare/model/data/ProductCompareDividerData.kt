package com.ch999.product.compare.model.data

import com.chad.library.adapter.base.entity.b_2

class ProductCompareDividerData(
    val dividerSize: Int = 0,
    val color: Int = 0,
    val height: Int = 0,
    val hasEqBehind: Boolean = false,
    val minHeight: Int = 0
) : b_2 {
    override val itemType: Int
        get() = BaseCompareData.TYPE_DIVIDER
}
