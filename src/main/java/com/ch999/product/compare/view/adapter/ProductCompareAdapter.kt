package com.ch999.product.compare.view.adapter

import android.content.Context
import com.ch999.product.compare.helper.ProductCompareScrollHelper
import com.ch999.product.compare.model.data.ProductCompareExpandData
import com.ch999.product.compare.model.data.ProductCompareProductFixedHeaderData
import com.ch999.product.compare.view.adapter.holder.ProductCompareDividerProvider
import com.ch999.product.compare.view.adapter.holder.ProductCompareExpandProvider
import com.ch999.product.compare.view.adapter.holder.ProductCompareFixedHeaderProvider
import com.ch999.product.compare.view.adapter.holder.ProductCompareParamCellProvider
import com.ch999.product.compare.view.adapter.holder.ProductCompareParamProvider
import com.ch999.product.compare.view.adapter.holder.ProductCompareProductImageProvider
import com.ch999.product.compare.view.adapter.holder.ProductCompareProductInfoProvider
import com.ch999.product.compare.view.adapter.holder.ProductCompareProductParamCellContainerProvider
import com.ch999.product.compare.view.adapter.holder.ProductCompareProductParamContainerProvider
import com.ch999.product.compare.view.adapter.holder.ProductCompareProductParamGroupProvider
import com.ch999.product.compare.view.adapter.holder.SecondProductCompareProductParamsContainerProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * The adapter of every list of a compare page (fixed headers, images, infos, parameter rows and
 * the cells inside a row): each item is shown by the provider of its item type.
 *
 * @param context the screen that shows the lists
 * @param scrollHelper keeps the page's rows scrolled together
 * @param addProductCallback a tap on the add column
 * @param onTextClick a tap on a parameter's name
 * @param groupCheckCallback a tap on a group title (its group id)
 * @param onExpandClick a tap on a group's fold toggle
 * @param onHeaderClick a tap on a column's pin (false) or remove (true)
 */
class ProductCompareAdapter(
    context: Context,
    scrollHelper: ProductCompareScrollHelper? = null,
    addProductCallback: (() -> Unit)? = null,
    onTextClick: ((String) -> Unit)? = null,
    groupCheckCallback: ((String) -> Unit)? = null,
    onExpandClick: ((ProductCompareExpandData) -> Unit)? = null,
    onHeaderClick: ((ProductCompareProductFixedHeaderData, Boolean) -> Unit)? = null
) : BaseProviderMultiAdapter<MultiItemEntity>() {

    init {
        addItemProvider(ProductCompareFixedHeaderProvider(onHeaderClick))
        addItemProvider(ProductCompareProductImageProvider(addProductCallback))
        addItemProvider(ProductCompareProductInfoProvider(addProductCallback))
        addItemProvider(ProductCompareProductParamGroupProvider(scrollHelper, groupCheckCallback))
        addItemProvider(ProductCompareProductParamContainerProvider(scrollHelper))
        addItemProvider(ProductCompareParamProvider(onTextClick))
        addItemProvider(ProductCompareProductParamCellContainerProvider(scrollHelper))
        addItemProvider(ProductCompareParamCellProvider())
        addItemProvider(SecondProductCompareProductParamsContainerProvider(scrollHelper))
        addItemProvider(ProductCompareDividerProvider())
        addItemProvider(ProductCompareExpandProvider(onExpandClick))
    }

    override fun getItemType(data: List<MultiItemEntity>, position: Int): Int = data[position].itemType
}
