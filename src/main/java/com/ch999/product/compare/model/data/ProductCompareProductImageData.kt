/*
 * One column's product picture in the image list, sized to the column. isAdd marks the add column,
 * whose taps go to the add callback.
 */
package com.ch999.product.compare.model.data

import com.chad.library.adapter.base.entity.MultiItemEntity

class ProductCompareProductImageData(
    val width: Int,
    val height: Int,
    val imagePath: String?,
    val ppid: String?,
    val isAdd: Boolean,
    val fixed: Boolean,
    val link: String?
) : MultiItemEntity {
    override val itemType: Int
        get() = BaseCompareData.TYPE_PRODUCT_IMAGE
}
