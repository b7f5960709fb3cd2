package com.ch999.order.model.bean

/**
 * 门店评价：星级和各星级的标签
 */
data class AreaCommentBean(
    var score: Int = 0,
    var evaluateTags: MutableList<EvaluateTagsBean> = mutableListOf()
)
