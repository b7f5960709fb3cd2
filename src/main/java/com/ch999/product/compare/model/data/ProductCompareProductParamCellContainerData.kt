/*
 * A parameter row made of ProductCompareParamCellData cells only. The refresh helper's keyword
 * search reads the key of each cell.
 */
package com.ch999.product.compare.model.data

import com.chad.library.adapter.base.entity.MultiItemEntity

class ProductCompareProductParamCellContainerData(
    val groupId: String?,
    val params: MutableList<ProductCompareParamCellData>?,
    val productWidth: Int,
    val headerWidth: Int
) : MultiItemEntity {
    override val itemType: Int
        get() = BaseCompareData.TYPE_PRODUCT_PARAM_CELL_CONTAINER
}
