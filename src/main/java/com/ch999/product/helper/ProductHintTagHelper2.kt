/*
 * Binds the generic hint-tag helper to product-list entries, using each entry's ppid as its key
 * and storing the loaded tags on the entry itself.
 */
package com.ch999.product.helper

import com.ch999.jiujibase.data.HintTag
import com.ch999.jiujibase.helper.tag.view.AbstractProductHintTagHelper
import com.ch999.product.data.ProducListSearchEntity

/**
 * [com.ch999.jiujibase.helper.tag.view.AbstractProductHintTagHelper] 的具体实现，
 * 将 [HintTag] 列表直接写入 [ProducListSearchEntity.ProductBean.PorductListEntity.loadedHintTags]。
 */
object ProductHintTagHelper2 : AbstractProductHintTagHelper<ProducListSearchEntity.ProductBean.PorductListEntity>() {

    /**
     * A null ppid is returned unchanged as the item id.
     */
    override fun getItemId(item: ProducListSearchEntity.ProductBean.PorductListEntity): String? = item.ppid

    override fun setHintTags(item: ProducListSearchEntity.ProductBean.PorductListEntity, loadedHintTags: List<HintTag>) {
        item.loadedHintTags = loadedHintTags
    }
}
