package com.ch999.order.model.bean

/**
 * 推荐度评价：星级、备注和各星级的标签
 */
data class ServiceRecommendBean(
    var score: Int = 0,
    var remark: String = "",
    var recommendTags: MutableList<EvaluateTagsBean> = mutableListOf()
)
