/*
 * Binds the compare list's expand toggle: the label shows the item's title followed by 收起 while
 * expanded or 展开 while folded, and a tap flips the item's expand flag and passes the item to the
 * constructor's callback.
 */
package com.ch999.product.compare.view.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ch999.lib.view.recyclerview.provider.BindingItemProvider
import com.ch999.product.compare.model.data.BaseCompareData
import com.ch999.product.compare.model.data.ProductCompareExpandData
import com.ch999.product.databinding.ItemProductCompareExpandBinding

/**
 * The toggle under a group that folds (or shows again) its rows that are normal and equal.
 */
class ProductCompareExpandProvider(
    private val expandClickCallback: ((ProductCompareExpandData) -> Unit)?
) : BindingItemProvider<ItemProductCompareExpandBinding, ProductCompareExpandData>(BaseCompareData.TYPE_EXPAND) {

    override val itemDataClass: Class<ProductCompareExpandData>
        get() = ProductCompareExpandData::class.java

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ItemProductCompareExpandBinding =
        ItemProductCompareExpandBinding.inflate(inflater, parent, false)

    override fun onBindItem(binding: ItemProductCompareExpandBinding, item: ProductCompareExpandData) {
        binding.tvExpand.text = "${item.title.orEmpty()} ${if (item.expand) "收起" else "展开"}"
        binding.root.setOnClickListener {
            // Flipped on the item before the callback runs, so the callback sees the new state;
            // the label itself changes only when the item is bound again.
            item.expand = !item.expand
            expandClickCallback?.invoke(item)
        }
    }
}
