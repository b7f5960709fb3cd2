/*
 * One column's entry in the info list. It holds the product's ProductInfo, its link and its pin
 * state, sized to the column's width and height.
 */
package com.ch999.product.compare.model.data

import com.chad.library.adapter.base.entity.MultiItemEntity

class ProductCompareProductInfoData(
    val width: Int,
    val height: Int,
    val info: ProductCompareData.ProductInfo?,
    val isAdd: Boolean,
    val addTip: String?,
    val fixed: Boolean,
    val link: String?
) : MultiItemEntity {
    override val itemType: Int
        get() = BaseCompareData.TYPE_PRODUCT_INFO
}
