/*
 * A parameter row whose cells may be ProductCompareParamData or ProductCompareParamCellData. The
 * keyword search accepts both kinds.
 */
package com.ch999.product.compare.model.data

import com.chad.library.adapter.base.entity.MultiItemEntity

class ProductCompareProductParamContainerData(
    val groupId: String?,
    val params: MutableList<MultiItemEntity>?,
    val productWidth: Int
) : MultiItemEntity {
    override val itemType: Int
        get() = BaseCompareData.TYPE_PRODUCT_PARAM_CONTAINER
}
