/*
 * Binds a single-tag row. Only items that are also HomeSearchTagData are bound.
 * HomeSearchCommonTagAdapter draws the tag and flips its selection on a tap, and the tapped tag is
 * then passed to the product callback, if one is set.
 */
package com.ch999.product.detail.staffmode.view.adapter.product

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ch999.product.databinding.HomeSearchCommonTagItemBinding
import com.ch999.product.detail.staffmode.model.data.HomeSearchItemData
import com.ch999.product.detail.staffmode.model.data.HomeSearchItemTypes
import com.ch999.product.detail.staffmode.model.data.HomeSearchTagData
import com.ch999.product.detail.staffmode.view.adapter.HomeSearchCallback
import com.ch999.product.detail.staffmode.view.adapter.HomeSearchCommonTagAdapter

/**
 * A row of one selectable tag (PRODUCT_SERVICE_FLOW); a tap selects it and reports the click to
 * the product callback.
 */
class HomeSearchTagItemProvider(
    adapterCallback: HomeSearchCallback
) : HomeSearchCallbackItemProvider<HomeSearchCommonTagItemBinding, HomeSearchItemData>(
    HomeSearchItemTypes.PRODUCT_SERVICE_FLOW,
    HomeSearchItemData::class.java,
    adapterCallback
) {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): HomeSearchCommonTagItemBinding =
        HomeSearchCommonTagItemBinding.inflate(inflater, parent, false)

    override fun bindItem(binding: HomeSearchCommonTagItemBinding, item: HomeSearchItemData) {
        // An item that is not a tag leaves the row's views exactly as they were.
        val tag = item as? HomeSearchTagData ?: return
        // One TextView shows the name, carries the selected state and takes the click. By the time
        // onTagClick receives the tag, its isSelected has already been flipped.
        HomeSearchCommonTagAdapter.bindTags(tag, binding.textView, binding.textView, binding.textView) {
            productAdapterCallback?.onTagClick(it)
        }
    }
}
