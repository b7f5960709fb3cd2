package com.ch999.product.compare.view.adapter

import com.ch999.product.compare.view.adapter.holder.ProductCompareDividerProvider
import com.ch999.product.compare.view.adapter.holder.SecondParamsAbnormalProvider
import com.ch999.product.compare.view.adapter.holder.SecondParamsAccessoriesProvider
import com.ch999.product.compare.view.adapter.holder.SecondParamsNewDegreeProvider
import com.ch999.product.compare.view.adapter.holder.SecondParamsNormalProvider
import com.ch999.product.compare.view.adapter.holder.SecondParamsPicProvider
import com.ch999.product.compare.view.adapter.holder.SecondParamsPicTextProvider
import com.ch999.product.compare.view.adapter.holder.SecondParamsSpecialProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * The cells of one second-hand report row: each product's cell under the provider of its report
 * style, after the leading divider.
 */
class SecondProductParamsAdapter : BaseProviderMultiAdapter<MultiItemEntity>() {
    init {
        addItemProvider(SecondParamsNormalProvider())
        addItemProvider(SecondParamsNewDegreeProvider())
        addItemProvider(SecondParamsAbnormalProvider())
        addItemProvider(SecondParamsSpecialProvider())
        addItemProvider(SecondParamsPicTextProvider())
        addItemProvider(SecondParamsPicProvider())
        addItemProvider(SecondParamsAccessoriesProvider())
        addItemProvider(ProductCompareDividerProvider())
    }

    override fun getItemType(data: List<MultiItemEntity>, position: Int): Int = data[position].itemType
}
