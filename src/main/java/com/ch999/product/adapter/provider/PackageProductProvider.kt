/*
 * Provider for view type 0 of the package list, which shows one package product as its picture
 * only.
 */
package com.ch999.product.adapter.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ch999.lib.view.recyclerview.provider.BaseViewBindingItemProvider
import com.ch999.product.adapter.PackageProductItem
import com.ch999.product.databinding.ItemRecommendPackageProductBinding
import com.gardevex.mylib.utils.ImageLoaderHelper

class PackageProductProvider :
    BaseViewBindingItemProvider<ItemRecommendPackageProductBinding, PackageProductItem>(
        0
    ) {

    override fun bindItem(binding: ItemRecommendPackageProductBinding, item: PackageProductItem) {
        // goods may be null, and the picture URL is then null. That value is passed to
        // ImageLoaderHelper as is, with binding.productImage as the target.
        val good = item.goods
        ImageLoaderHelper.loadImage(good?.picUrl, binding.productImage)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemRecommendPackageProductBinding {
        return ItemRecommendPackageProductBinding.inflate(inflater, parent, false)
    }

    override val itemDataClass: Class<PackageProductItem>
        get() = PackageProductItem::class.java
}
