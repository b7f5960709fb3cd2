/*
 * A column's header, with its pin and remove controls. The refresh helper's onHeaderClick matches
 * it to a compared product by id.
 */
package com.ch999.product.compare.model.data

import com.chad.library.adapter.base.entity.MultiItemEntity

class ProductCompareProductFixedHeaderData(
    val id: String?,
    val canDelete: Boolean,
    val width: Int,
    val height: Int,
    val fixed: Boolean,
    val isAdd: Boolean
) : MultiItemEntity {
    override val itemType: Int
        get() = BaseCompareData.TYPE_FIXED_HEADER
}
