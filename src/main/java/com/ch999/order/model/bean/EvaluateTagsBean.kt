package com.ch999.order.model.bean

/**
 * 某一星级下可选的评价标签
 */
data class EvaluateTagsBean(
    var level: Int = 0,
    var tags: MutableList<TagsBean> = mutableListOf()
)
