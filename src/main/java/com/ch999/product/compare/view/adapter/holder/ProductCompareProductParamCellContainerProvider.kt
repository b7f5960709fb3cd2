/*
 * Binds a row of all parameters: a title taken from the row's cells, then a horizontal list of
 * those cells joined to the scroll helper given to the constructor.
 */
package com.ch999.product.compare.view.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ch999.lib.view.recyclerview.provider.BindingItemProvider
import com.ch999.product.compare.helper.ProductCompareScrollHelper
import com.ch999.product.compare.model.data.BaseCompareData
import com.ch999.product.compare.model.data.ProductCompareProductParamCellContainerData
import com.ch999.product.databinding.ItemProductCompareParamsCellContainerBinding

/**
 * A row of all parameters: the parameter's name in the fixed column, then one value a product,
 * scrolled together with the page's other rows.
 */
class ProductCompareProductParamCellContainerProvider(
    private val scrollHelper: ProductCompareScrollHelper?
) : BindingItemProvider<ItemProductCompareParamsCellContainerBinding, ProductCompareProductParamCellContainerData>(
    BaseCompareData.TYPE_PRODUCT_PARAM_CELL_CONTAINER
) {

    override val itemDataClass: Class<ProductCompareProductParamCellContainerData>
        get() = ProductCompareProductParamCellContainerData::class.java

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ItemProductCompareParamsCellContainerBinding =
        ItemProductCompareParamsCellContainerBinding.inflate(inflater, parent, false)

    override fun onBindItem(binding: ItemProductCompareParamsCellContainerBinding, item: ProductCompareProductParamCellContainerData) {
        // The title is the first non-null key among the cells, so it still shows when the first
        // products lack this parameter; no cells, no key or an empty key give "-".
        binding.tvParamsTitle.text = item.params?.firstNotNullOfOrNull { it.params?.key }?.ifEmpty { "-" } ?: "-"
        // setup must come before setItems, since setItems hands the helper that the list holds to
        // the adapter it creates.
        binding.rvParam.setup(scrollHelper)
        binding.rvParam.setItems(item.params)
    }
}
