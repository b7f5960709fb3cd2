/*
 * Renders a service title row in the product list: the base provider, set up with type 2012 and
 * ProductServiceItemData, calls createBinding to inflate the layout and bindItem to fill it from
 * each item.
 */
package com.ch999.product.detail.staffmode.view.adapter.product

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ch999.product.databinding.HomeSearchProductServiceTitleBinding
import com.ch999.product.detail.staffmode.model.data.ProductServiceItemData

/**
 * 商品详情服务标题适配器
 */
class ProductServiceTitleAdapter :
    HomeSearchBaseItemProvider<HomeSearchProductServiceTitleBinding, ProductServiceItemData>(
        2012,
        ProductServiceItemData::class.java
    ) {

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): HomeSearchProductServiceTitleBinding {
        // Passes false so the inflated view is not attached to parent here; the list attaches it
        // itself.
        return HomeSearchProductServiceTitleBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(
        binding: HomeSearchProductServiceTitleBinding,
        item: ProductServiceItemData
    ) {
        val root = binding.root
        // The background is applied through the base provider before the title text is set.
        bindBackground(root, item)
        binding.tvTitle.text = item.name
    }
}
