/*
 * Provider for view type 4 of the package list. It draws a divider whose fill colour, per-side
 * corner rounding and width come from each PackageDividerItem.
 */
package com.ch999.product.adapter.provider

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ch999.lib.view.recyclerview.provider.BaseViewBindingItemProvider
import com.ch999.product.adapter.PackageDividerItem
import com.ch999.product.databinding.ItemRecommendPackageDividerBinding

class PackageDividerProvider :
    BaseViewBindingItemProvider<ItemRecommendPackageDividerBinding, PackageDividerItem>(
        4
    ) {

    override fun bindItem(binding: ItemRecommendPackageDividerBinding, item: PackageDividerItem) {
        binding.root.background = GradientDrawable().apply {
            setColor(item.color)
            // GradientDrawable takes x/y pairs for top-left, top-right, bottom-right and
            // bottom-left. So leftRadius 8 with rightRadius 0 gives a rounded left end and a
            // square right end.
            cornerRadii = floatArrayOf(
                item.leftRadius, item.leftRadius,
                item.rightRadius, item.rightRadius,
                item.rightRadius, item.rightRadius,
                item.leftRadius, item.leftRadius
            )
        }

        (binding.root.layoutParams as? RecyclerView.LayoutParams)?.let {
            // The width is set only when the params are RecyclerView.LayoutParams, and reassigning
            // them requests a new layout.
            it.width = item.width
            binding.root.layoutParams = it
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemRecommendPackageDividerBinding {
        return ItemRecommendPackageDividerBinding.inflate(inflater, parent, false)
    }

    override val itemDataClass: Class<PackageDividerItem>
        get() = PackageDividerItem::class.java
}
