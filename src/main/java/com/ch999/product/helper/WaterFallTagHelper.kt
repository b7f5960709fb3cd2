/*
 * Adapts waterfall product items to the shared hint-tag helper. Items are keyed by ppid, and
 * main-image marks are requested. Loaded hint tags and any main-image mark are written back onto
 * the item itself, so the item carries its own tag state.
 */
package com.ch999.product.helper

import com.ch999.jiujibase.data.HintTag
import com.ch999.jiujibase.data.ProductMainImageMarkBean
import com.ch999.jiujibase.helper.tag.view.AbstractProductHintTagHelper
import com.ch999.product.data.ProductWaterFallBean

object WaterFallTagHelper : AbstractProductHintTagHelper<ProductWaterFallBean>() {

    // 是否获取角标信息
    override val needMainImgMark: Boolean
        get() = true

    override fun getItemId(item: ProductWaterFallBean): String? {
        return item.ppid
    }

    override fun setHintTags(
        item: ProductWaterFallBean,
        loadedHintTags: List<HintTag>
    ) {
        item.loadedHintTags = loadedHintTags
    }

    /**
     * Stores the mark on the item and then returns false. For every item, the mark is kept and the
     * item is never skipped.
     */
    override fun shouldSkipMainImageMark(
        item: ProductWaterFallBean
    ,specialPriceBean: ProductMainImageMarkBean): Boolean {
        item.mainImageMark = specialPriceBean
        return false
    }
}
