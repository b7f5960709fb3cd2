package com.ch999.order.model.bean

/**
 * 保存在本地的商品评价草稿：文字和选中的预设标签
 */
data class LocalContent(
    var content: String = "",
    var tags: MutableList<ForecastTagData>? = null
)
