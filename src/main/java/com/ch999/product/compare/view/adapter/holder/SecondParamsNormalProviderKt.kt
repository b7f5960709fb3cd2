/*
 * Fills a normal parameter row's title and content from key and value; an empty string shows "-",
 * but null gives null text.
 */
package com.ch999.product.compare.view.adapter.holder

import com.ch999.product.compare.model.data.ProductCompareParamItemData
import com.ch999.product.databinding.ItemSecondParamsNormalBinding

internal fun ItemSecondParamsNormalBinding.bindKeyValue(item: ProductCompareParamItemData) {
    tvParamsTitle.text = item.key?.ifEmpty { "-" }
    tvParamsContent.text = item.value?.ifEmpty { "-" }
}
