/*
 * Binds a summary row as a horizontal list of cells, joined to the scroll helper passed to the
 * constructor.
 */
package com.ch999.product.compare.view.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ch999.lib.view.recyclerview.provider.BindingItemProvider
import com.ch999.product.compare.helper.ProductCompareScrollHelper
import com.ch999.product.compare.model.data.BaseCompareData
import com.ch999.product.compare.model.data.ProductCompareProductParamContainerData
import com.ch999.product.databinding.ItemProductCompareParamsContainerBinding

/**
 * A summary row: one cell a product, scrolled together with the page's other rows.
 */
class ProductCompareProductParamContainerProvider(
    private val scrollHelper: ProductCompareScrollHelper?
) : BindingItemProvider<ItemProductCompareParamsContainerBinding, ProductCompareProductParamContainerData>(
    BaseCompareData.TYPE_PRODUCT_PARAM_CONTAINER
) {

    override val itemDataClass: Class<ProductCompareProductParamContainerData>
        get() = ProductCompareProductParamContainerData::class.java

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ItemProductCompareParamsContainerBinding =
        ItemProductCompareParamsContainerBinding.inflate(inflater, parent, false)

    override fun onBindItem(binding: ItemProductCompareParamsContainerBinding, item: ProductCompareProductParamContainerData) {
        // Setup must run before setItems: it installs the horizontal layout manager once and moves
        // a recycled row from any other helper to this one, and setItems gives that helper to the
        // adapter it creates on first bind.
        binding.rvParam.setup(scrollHelper)
        binding.rvParam.setItems(item.params)
    }
}
