package com.ch999.topic.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/** Shop detail section: the latest comment with the comment count, and the shop's album. */
class ShopImgData(
    val title: String?,
    val link: String?,
    val comment: ShopdetailData.CommentBean?,
    val totalComment: Int,
    val areaCode: String?,
    val shopImg: List<String>
) : MultiItemEntity {
    override val itemType: Int get() = ShopDetailsEntity.SHOP_IMG_COMMENT
}
