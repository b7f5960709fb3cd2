package com.ch999.topic.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/** Shop detail section: the shop's history timeline. */
class ShopHistoryData(
    val title: String?,
    val historyList: List<ShopdetailData.HistoryBean>
) : MultiItemEntity {
    override val itemType: Int get() = ShopDetailsEntity.SHOP_HISTORY
}
