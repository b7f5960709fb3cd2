package com.ch999.product.compare.model.data

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A second-hand report row; supportExpand marks a row that folds under its group's expand item.
 */
class SecondProductCompareProductParamContainerData(
    val groupId: String?,
    val params: MutableList<MultiItemEntity>?,
    val productWidth: Int
) : MultiItemEntity {
    var supportExpand: Boolean = false
    var measureHeight: Boolean = false

    override val itemType: Int
        get() = BaseCompareData.TYPE_SECOND_PRODUCT_PARAM_CONTAINER
}
