package com.ch999.order.model.bean

/**
 * 默认好评的一条文案
 */
data class DefaultCommentBean(
    var content: String = ""
)
