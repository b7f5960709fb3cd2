/*
 * Binds the divider-type item as an empty cell; it is registered under the item type TYPE_DIVIDER
 * rather than a report style, takes ProductCompareDividerData, and so extends
 * BaseViewBindingItemProvider directly.
 */
package com.ch999.product.compare.view.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ch999.lib.view.recyclerview.provider.BaseViewBindingItemProvider
import com.ch999.product.compare.model.data.BaseCompareData
import com.ch999.product.compare.model.data.ProductCompareDividerData
import com.ch999.product.databinding.ItemProductCompareDivideHolderBinding

/** The empty cell before a second-hand report row's first column. */
class SecondParamsEmptyProvider :
    BaseViewBindingItemProvider<ItemProductCompareDivideHolderBinding, ProductCompareDividerData>(BaseCompareData.TYPE_DIVIDER) {

    override val itemDataClass: Class<ProductCompareDividerData>
        get() = ProductCompareDividerData::class.java

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemProductCompareDivideHolderBinding =
        ItemProductCompareDivideHolderBinding.inflate(inflater, parent, false)

    /**
     * Expression body: bindItem returns whatever bindDivider returns, so the two must keep the
     * same return type.
     */
    override fun bindItem(binding: ItemProductCompareDivideHolderBinding, item: ProductCompareDividerData) =
        binding.bindDivider(item)
}
