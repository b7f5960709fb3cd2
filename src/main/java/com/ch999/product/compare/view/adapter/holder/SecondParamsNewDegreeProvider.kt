/*
 * Fills a new-degree comparison row: the title comes from key, the content is one spanned text
 * built from value, value2 and value3, and the divider line shows only when value is present.
 */
package com.ch999.product.compare.view.adapter.holder

import androidx.core.view.isVisible
import com.blankj.utilcode.util.SpanUtils
import com.ch999.product.compare.model.data.ProductCompareParamItemData
import com.ch999.product.databinding.ItemSecondParamsNewDegreeBinding

internal fun ItemSecondParamsNewDegreeBinding.bindDegreeParam(item: ProductCompareParamItemData) {
    tvParamsTitle.text = item.key?.ifEmpty { "-" }

    // With no value the content is "-" and the line is hidden, and value2 and value3 are ignored.
    if (item.value.isNullOrEmpty()) {
        tvParamsContent.text = item.value.takeIf { !it.isNullOrEmpty() } ?: "-"
        viewLine.isVisible = false
        return
    }

    viewLine.isVisible = true
    SpanUtils.with(tvParamsContent)
        .append(item.value.takeIf { !it.isNullOrEmpty() } ?: "-")
        .append(item.value2.orEmpty())
        .setFontSize(12, true)
        .apply {
            // The "·" separator is added only when there is a value3. For example, value "A",
            // value2 "B" and value3 "C" give "AB·C", and with no value3 the text is just "AB".
            if (!item.value3.isNullOrEmpty()) {
                append("·")
                    .setFontSize(12, true)
                    .append(item.value3.orEmpty())
            }
        }
        .create()
}
