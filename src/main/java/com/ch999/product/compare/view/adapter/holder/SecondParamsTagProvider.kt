package com.ch999.product.compare.view.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ch999.product.compare.model.data.BaseCompareData
import com.ch999.product.compare.model.data.ProductCompareParamItemData
import com.ch999.product.databinding.ItemSecondParamsAbnormalBinding

/** The cells of report style BaseCompareData.STYLE_SECOND_PARAMS_ABNORMAL: a finding tagged abnormal. */
class SecondParamsTagProvider : SecondParamsProvider<ItemSecondParamsAbnormalBinding>(BaseCompareData.STYLE_SECOND_PARAMS_ABNORMAL) {
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemSecondParamsAbnormalBinding =
        ItemSecondParamsAbnormalBinding.inflate(inflater, parent, false)

    override fun bindParamItem(binding: ItemSecondParamsAbnormalBinding, item: ProductCompareParamItemData) {
        binding.bindAbnormalParam(item)
    }
}

/** An abnormal finding: its title and what was found, "-" when either is empty. */
internal fun ItemSecondParamsAbnormalBinding.bindAbnormalParam(item: ProductCompareParamItemData) {
    tvParamsTitle.text = item.key?.ifEmpty { "-" } ?: "-"
    tvParamsContent.text = item.value?.ifEmpty { "-" } ?: "-"
}
