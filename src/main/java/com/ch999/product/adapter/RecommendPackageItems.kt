package com.ch999.product.adapter

import com.ch999.jiujibase.data.ProductNewPackageBean
import com.ch999.jiujibase.data.ProductPackageBean
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * The rows of RecommendPackageNewAdapter, one class a row kind; each one's itemType is the view
 * type of its provider (product 0, connector 1, summary 2, divider 4).
 */
class PackageProductItem(val goods: ProductNewPackageBean.GoodsBean?) : MultiItemEntity {
    override val itemType: Int
        get() = 0
}

class RecommendPackageAndItem : MultiItemEntity {
    override val itemType: Int
        get() = 1
}

class PackageSummaryItem(val packageBean: ProductPackageBean?) : MultiItemEntity {
    override val itemType: Int
        get() = 2
}

class PackageDividerItem(
    val color: Int,
    val leftRadius: Float,
    val rightRadius: Float,
    val width: Int
) : MultiItemEntity {
    override val itemType: Int
        get() = 4
}
