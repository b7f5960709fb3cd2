package com.ch999.product.compare.model.data

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * The toggle row under a group that folds its rows whose values are all normal and equal.
 */
class ProductCompareExpandData(
    val groupId: String?,
    var expand: Boolean,
    val title: String?,
    val fixed: Boolean
) : MultiItemEntity {
    override val itemType: Int
        get() = BaseCompareData.TYPE_EXPAND
}
