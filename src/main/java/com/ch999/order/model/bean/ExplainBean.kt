package com.ch999.order.model.bean

/**
 * 评价页的说明文案
 */
data class ExplainBean(
    var productExplain: String = "",
    var productExplain2: String = ""
)
