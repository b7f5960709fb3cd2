/*
 * Provider for view type 1 of the recommended package list, tied to RecommendPackageAndItem. Its
 * binding is inflated without attaching to the parent, so the RecyclerView does the attaching.
 */
package com.ch999.product.adapter.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ch999.lib.view.recyclerview.provider.BaseViewBindingItemProvider
import com.ch999.product.adapter.RecommendPackageAndItem
import com.ch999.product.databinding.ItemRecommendPackageAndBinding

/**
 * View type 1 in the package list; the layout is static, so bindItem sets nothing.
 */
class PackageAndProvider :
    BaseViewBindingItemProvider<ItemRecommendPackageAndBinding, RecommendPackageAndItem>(
        1
    ) {

    override fun bindItem(binding: ItemRecommendPackageAndBinding, item: RecommendPackageAndItem) {}

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemRecommendPackageAndBinding {
        return ItemRecommendPackageAndBinding.inflate(inflater, parent, false)
    }

    /**
     * Item data class this provider is declared for, matching its generic item type.
     */
    override val itemDataClass: Class<RecommendPackageAndItem>
        get() = RecommendPackageAndItem::class.java
}
