package com.ch999.order.model.bean

/**
 * 商品评价的预设标签：id、文字，本地是否选中和选中后填写的文字
 */
data class ForecastTagData(
    var id: Int = 0,
    var content: String = "",
    var isLocalSelected: Boolean = false,
    var localText: String? = null
)
