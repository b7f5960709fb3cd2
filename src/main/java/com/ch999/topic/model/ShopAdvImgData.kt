package com.ch999.topic.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/** Shop detail section: the advert banner. */
class ShopAdvImgData(val shopAd: ShopADData) : MultiItemEntity {
    override val itemType: Int get() = ShopDetailsEntity.SHOP_ADV_IMG
}
