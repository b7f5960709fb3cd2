package com.ch999.topic.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/** Shop detail section: a native entry (title, its function text and link). */
class NativeData(
    val title: String,
    val nativeFun: String?,
    val link: String?
) : MultiItemEntity {
    override val itemType: Int get() = ShopDetailsEntity.NATIVE_TYPE
}
