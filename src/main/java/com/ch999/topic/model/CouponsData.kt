package com.ch999.topic.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/** Shop detail section: the shop's coupons, with a header and a "more" link. */
class CouponsData(
    val title: String?,
    val nativeFun: String?,
    val moreLink: String?,
    val couponsList: List<ShopdetailData.CouponsBean>
) : MultiItemEntity {
    override val itemType: Int get() = ShopDetailsEntity.COUPONS_TYPE
}
