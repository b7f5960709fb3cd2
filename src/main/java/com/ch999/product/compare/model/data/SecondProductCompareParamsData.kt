package com.ch999.product.compare.model.data

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One product's cell in a second-hand report row; its item type is the parameter's report style.
 */
class SecondProductCompareParamsData(
    val params: ProductCompareParamItemData?,
    val width: Int,
    var height: Int,
    val hasEqBehind: Boolean = false,
    val isContrastFine: Boolean = false,
    val isAdd: Boolean = false,
    val fixed: Boolean = false
) : MultiItemEntity {
    var top: Boolean = false
    var bottom: Boolean = false

    override val itemType: Int
        get() = params?.type ?: BaseCompareData.STYLE_SECOND_PARAMS_NORMAL
}
