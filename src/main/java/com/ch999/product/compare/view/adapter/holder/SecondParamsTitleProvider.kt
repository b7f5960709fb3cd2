/*
 * Gives SecondParamsProvider the picture-and-text report style, the layout inflated for it and a
 * bind step routing each item to bindPicText, which fills the cell's views.
 */
package com.ch999.product.compare.view.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ch999.product.compare.model.data.BaseCompareData
import com.ch999.product.compare.model.data.ProductCompareParamItemData
import com.ch999.product.databinding.ItemSecondParamsPicTextBinding

/** The cells of report style BaseCompareData.STYLE_SECOND_PARAMS_PIC_TEXT: a titled finding with its picture. */
class SecondParamsTitleProvider : SecondParamsProvider<ItemSecondParamsPicTextBinding>(BaseCompareData.STYLE_SECOND_PARAMS_PIC_TEXT) {
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemSecondParamsPicTextBinding =
        ItemSecondParamsPicTextBinding.inflate(inflater, parent, false)

    override fun bindParamItem(binding: ItemSecondParamsPicTextBinding, item: ProductCompareParamItemData) {
        // The provider adds nothing of its own to the cell; what the item shows depends only on
        // bindPicText.
        binding.bindPicText(item)
    }
}
