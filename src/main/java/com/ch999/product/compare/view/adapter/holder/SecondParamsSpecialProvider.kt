/*
 * Fills a special parameter row. The title and the main value show "-" when null or empty. The
 * 12sp size applies only to value2, which is the span appended last.
 */
package com.ch999.product.compare.view.adapter.holder

import com.blankj.utilcode.util.SpanUtils
import com.ch999.lib.common.extension.ifNullOrEmpty
import com.ch999.product.compare.model.data.ProductCompareParamItemData
import com.ch999.product.databinding.ItemSecondParamsSpecialBinding

internal fun ItemSecondParamsSpecialBinding.bindSpecialParams(item: ProductCompareParamItemData) {
    tvParamsTitle.text = item.key.ifNullOrEmpty { "-" }
    SpanUtils.with(tvParamsContent)
        .append(item.value.ifNullOrEmpty { "-" })
        .append(item.value2.orEmpty())
        .setFontSize(12, true)
        .create()
}
