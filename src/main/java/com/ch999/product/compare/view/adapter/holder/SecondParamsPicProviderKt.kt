/*
 * Sets only the picture row's title from the key, showing "-" when the key is empty;
 * SecondParamsPicProvider renders the value.
 */
package com.ch999.product.compare.view.adapter.holder

import com.ch999.product.compare.model.data.ProductCompareParamItemData
import com.ch999.product.databinding.ItemSecondParamsPicBinding

internal fun ItemSecondParamsPicBinding.bindKeyValue(item: ProductCompareParamItemData) {
    tvParamsTitle.text = item.key?.ifEmpty { "-" }
}
