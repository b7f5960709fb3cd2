/*
 * Passes the accessories report style to SecondParamsProvider along with a layout to inflate and a
 * bind step that hands each item to bindAccessoriesParam.
 */
package com.ch999.product.compare.view.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ch999.product.compare.model.data.BaseCompareData
import com.ch999.product.compare.model.data.ProductCompareParamItemData
import com.ch999.product.databinding.ItemSecondParamsAccessoriesBinding

/** The cells of report style BaseCompareData.STYLE_SECOND_PARAMS_ACCESSORIES: the group of accessories that come with the goods. */
class SecondParamsGroupProvider : SecondParamsProvider<ItemSecondParamsAccessoriesBinding>(BaseCompareData.STYLE_SECOND_PARAMS_ACCESSORIES) {
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemSecondParamsAccessoriesBinding =
        ItemSecondParamsAccessoriesBinding.inflate(inflater, parent, false)

    override fun bindParamItem(binding: ItemSecondParamsAccessoriesBinding, item: ProductCompareParamItemData) {
        // Filling the group's views is left wholly to the bindAccessoriesParam extension on this
        // binding.
        binding.bindAccessoriesParam(item)
    }
}
