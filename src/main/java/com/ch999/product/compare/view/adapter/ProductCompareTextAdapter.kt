/*
 * Binds each tag string into its own row view and shows the separator line on every tag except the
 * one at position 0.
 */
package com.ch999.product.compare.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.ch999.lib.view.recyclerview.adapter.PririlixViewBindingAdapter
import com.ch999.product.databinding.ItemProductCompareTextBinding

/**
 * A product's short tags in a row, a line between two of them.
 */
class ProductCompareTextAdapter : PririlixViewBindingAdapter<ItemProductCompareTextBinding, String>() {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemProductCompareTextBinding =
        ItemProductCompareTextBinding.inflate(inflater, parent, false)

    override fun bindItem(binding: ItemProductCompareTextBinding, item: String) {
        binding.text.text = item
        // The line shows only away from position 0. For example, tags [5G, 256GB] give no line
        // before 5G and one line before 256GB.
        binding.viewLine.isVisible = getItemPosition(item) > 0
    }
}
