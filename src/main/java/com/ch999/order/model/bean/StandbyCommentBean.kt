package com.ch999.order.model.bean

/**
 * 上门安装或快速返厂单（备用机）的评价：星级、是否用过和各星级的标签
 */
data class StandbyCommentBean(
    var score: Int = 0,
    var used: Boolean = false,
    var evaluateTags: MutableList<EvaluateTagsBean> = mutableListOf()
)
