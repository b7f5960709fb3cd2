/*
 * Plugs one report style into SecondParamsProvider by giving it the style constant, a layout to
 * inflate and a bind step that hands each item to bindDegreeParam.
 */
package com.ch999.product.compare.view.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ch999.product.compare.model.data.BaseCompareData
import com.ch999.product.compare.model.data.ProductCompareParamItemData
import com.ch999.product.databinding.ItemSecondParamsNewDegreeBinding

/** The cells of report style BaseCompareData.STYLE_SECOND_PARAMS_NEW_DEGREE (the goods' condition, 成色). */
class SecondParamsColorProvider : SecondParamsProvider<ItemSecondParamsNewDegreeBinding>(BaseCompareData.STYLE_SECOND_PARAMS_NEW_DEGREE) {
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemSecondParamsNewDegreeBinding =
        ItemSecondParamsNewDegreeBinding.inflate(inflater, parent, false)

    override fun bindParamItem(binding: ItemSecondParamsNewDegreeBinding, item: ProductCompareParamItemData) {
        // All the view filling lives in the bindDegreeParam extension; this provider only routes
        // the item to it.
        binding.bindDegreeParam(item)
    }
}
