/*
 * Binds one product's value cell inside a row of all parameters, sized by the item's width and
 * height like the other cells of the row.
 */
package com.ch999.product.compare.view.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ch999.lib.view.recyclerview.provider.BindingItemProvider
import com.ch999.product.compare.model.data.BaseCompareData
import com.ch999.product.compare.model.data.ProductCompareParamCellData
import com.ch999.product.databinding.ItemProductCompareParamsCellBinding

/**
 * One product's value in a row of all parameters.
 */
class ProductCompareParamCellProvider :
    BindingItemProvider<ItemProductCompareParamsCellBinding, ProductCompareParamCellData>(BaseCompareData.TYPE_PRODUCT_PARAM_CELL) {

    override val itemDataClass: Class<ProductCompareParamCellData>
        get() = ProductCompareParamCellData::class.java

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ItemProductCompareParamsCellBinding =
        ItemProductCompareParamsCellBinding.inflate(inflater, parent, false)

    override fun onBindItem(binding: ItemProductCompareParamsCellBinding, item: ProductCompareParamCellData) {
        (binding.root.layoutParams as RecyclerView.LayoutParams).apply {
            width = item.width
            height = item.height
        }
        // Null params, a null value and an empty value all show "-", so a product without this
        // parameter still fills its column; a value of "" prints "-", and any other value prints
        // as it is.
        binding.tvParamsContent.text = item.params?.value?.ifEmpty { "-" } ?: "-"
    }
}
