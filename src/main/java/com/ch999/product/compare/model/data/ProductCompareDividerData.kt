/*
 * Item data of a blank in a compare list. bindDivider gives a zero dividerSize the full width and
 * a zero height the minHeight.
 */
package com.ch999.product.compare.model.data

import com.chad.library.adapter.base.entity.MultiItemEntity

class ProductCompareDividerData(
    val dividerSize: Int = 0,
    val color: Int = 0,
    val height: Int = 0,
    val hasEqBehind: Boolean = false,
    val minHeight: Int = 0
) : MultiItemEntity {
    override val itemType: Int
        get() = BaseCompareData.TYPE_DIVIDER
}
