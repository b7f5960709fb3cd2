/*
 * Connects product search list entries to the shared hint-tag helper by giving it each entry's id,
 * which may be null, and a way to store loaded tags back on that entry.
 */
package com.ch999.product.helper

import com.ch999.jiujibase.data.HintTag
import com.ch999.jiujibase.helper.tag.view.AbstractProductHintTagHelper
import com.ch999.product.data.ProducListSearchEntity

object ProductHintTagHelper : AbstractProductHintTagHelper<ProducListSearchEntity.ProductBean.PorductListEntity>() {

    override fun getItemId(item: ProducListSearchEntity.ProductBean.PorductListEntity): String? {
        return item.id
    }

    override fun setHintTags(item: ProducListSearchEntity.ProductBean.PorductListEntity, loadedHintTags: List<HintTag>) {
        // Plain assignment, so any tags already on the item are replaced, not merged.
        item.loadedHintTags = loadedHintTags
    }
}
