package com.ch999.product.compare.view.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ch999.lib.view.recyclerview.provider.BindingItemProvider
import com.ch999.product.compare.model.data.BaseCompareData
import com.ch999.product.compare.model.data.ProductCompareDividerData
import com.ch999.product.databinding.ItemProductCompareDivideHolderBinding

/**
 * A blank of the given size and colour: the gap before the first column, a group title's
 * columns, or the space that ends a list (no size: the list's full width).
 */
class ProductCompareDividerProvider :
    BindingItemProvider<ItemProductCompareDivideHolderBinding, ProductCompareDividerData>(BaseCompareData.TYPE_DIVIDER) {

    override val itemDataClass: Class<ProductCompareDividerData>
        get() = ProductCompareDividerData::class.java

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ItemProductCompareDivideHolderBinding =
        ItemProductCompareDivideHolderBinding.inflate(inflater, parent, false)

    override fun onBindItem(binding: ItemProductCompareDivideHolderBinding, item: ProductCompareDividerData) =
        binding.bindDivider(item)
}

internal fun ItemProductCompareDivideHolderBinding.bindDivider(item: ProductCompareDividerData) {
    (root.layoutParams as RecyclerView.LayoutParams).apply {
        width = if (item.dividerSize > 0) item.dividerSize else ViewGroup.LayoutParams.MATCH_PARENT
        height = if (item.height > 0) item.height else item.minHeight
    }
    root.setBackgroundColor(item.color)
}
