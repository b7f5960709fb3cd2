/*
 * Gives SecondParamsProvider the normal report style, the layout to inflate for it and a bind step
 * that routes each item to bindKeyValue.
 */
package com.ch999.product.compare.view.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ch999.product.compare.model.data.BaseCompareData
import com.ch999.product.compare.model.data.ProductCompareParamItemData
import com.ch999.product.databinding.ItemSecondParamsNormalBinding

/** The cells of report style BaseCompareData.STYLE_SECOND_PARAMS_NORMAL: plain text. */
class SecondParamsTextProvider : SecondParamsProvider<ItemSecondParamsNormalBinding>(BaseCompareData.STYLE_SECOND_PARAMS_NORMAL) {
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemSecondParamsNormalBinding =
        ItemSecondParamsNormalBinding.inflate(inflater, parent, false)

    override fun bindParamItem(binding: ItemSecondParamsNormalBinding, item: ProductCompareParamItemData) {
        // The binding extension does all the filling; nothing else is set on the cell here.
        binding.bindKeyValue(item)
    }
}
