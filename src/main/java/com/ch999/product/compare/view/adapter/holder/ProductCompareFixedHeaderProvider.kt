/*
 * Binds a compared product's header cell in the fixed header row, sizing the cell from the item
 * and wiring two buttons to one callback whose Boolean tells a removal (true) from a pin toggle
 * (false).
 */
package com.ch999.product.compare.view.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ch999.lib.view.recyclerview.provider.BindingItemProvider
import com.ch999.product.compare.model.data.BaseCompareData
import com.ch999.product.compare.model.data.ProductCompareProductFixedHeaderData
import com.ch999.product.databinding.ItemProductCompareFixedHeaderBinding

/**
 * A compared product's header cell: pins the product to the front, or removes it from the
 * comparison; the add column has neither.
 */
class ProductCompareFixedHeaderProvider(
    private val headerClickCallback: ((item: ProductCompareProductFixedHeaderData, delete: Boolean) -> Unit)?
) : BindingItemProvider<ItemProductCompareFixedHeaderBinding, ProductCompareProductFixedHeaderData>(
    BaseCompareData.TYPE_FIXED_HEADER
) {

    override val itemDataClass: Class<ProductCompareProductFixedHeaderData>
        get() = ProductCompareProductFixedHeaderData::class.java

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ItemProductCompareFixedHeaderBinding =
        ItemProductCompareFixedHeaderBinding.inflate(inflater, parent, false)

    override fun onBindItem(binding: ItemProductCompareFixedHeaderBinding, item: ProductCompareProductFixedHeaderData) {
        (binding.root.layoutParams as RecyclerView.LayoutParams).apply {
            // Width and height come from the item rather than the layout, as they do for the
            // parameter cells, so header and parameter cells can share column sizes; the cast
            // expects the root to already carry RecyclerView layout params.
            width = item.width
            height = item.height
        }
        // INVISIBLE rather than GONE, so the add column keeps the pin button's space and its
        // layout matches the other headers.
        binding.tvFixed.visibility = if (item.isAdd) View.INVISIBLE else View.VISIBLE
        binding.tvFixed.text = if (item.fixed) "取消固定" else "固定"
        binding.tvDelete.isVisible = item.canDelete
        binding.tvFixed.setOnClickListener { headerClickCallback?.invoke(item, false) }
        binding.tvDelete.setOnClickListener { headerClickCallback?.invoke(item, true) }
    }
}
