package com.ch999.product.compare.model.data

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A parameter group's title row; its dividers fill the columns beside the title.
 */
class ProductCompareProductParamGroupData(
    val group: ProductCompareData.ParamGroup?,
    val dividerList: MutableList<ProductCompareDividerData>,
    val comprehensive: Boolean
) : MultiItemEntity {
    val children: List<MultiItemEntity>
        get() = dividerList

    override val itemType: Int
        get() = BaseCompareData.TYPE_PRODUCT_PARAM_GROUP
}
