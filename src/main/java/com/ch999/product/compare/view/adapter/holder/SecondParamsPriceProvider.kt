package com.ch999.product.compare.view.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ch999.product.compare.model.data.BaseCompareData
import com.ch999.product.compare.model.data.ProductCompareParamItemData
import com.ch999.product.databinding.ItemSecondParamsSpecialBinding

/** The cells of report style BaseCompareData.STYLE_SECOND_PARAMS_SPECIAL: a value with its small suffix, as a price is shown. */
class SecondParamsPriceProvider : SecondParamsProvider<ItemSecondParamsSpecialBinding>(BaseCompareData.STYLE_SECOND_PARAMS_SPECIAL) {
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemSecondParamsSpecialBinding =
        ItemSecondParamsSpecialBinding.inflate(inflater, parent, false)

    override fun bindParamItem(binding: ItemSecondParamsSpecialBinding, item: ProductCompareParamItemData) {
        binding.bindSpecialParams(item)
    }
}
