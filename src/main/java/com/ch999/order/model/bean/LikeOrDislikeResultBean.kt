package com.ch999.order.model.bean

/**
 * 点赞/点踩后员工的赞踩数和当前用户的状态
 */
data class LikeOrDislikeResultBean(
    val likeCount: String? = null,
    val likeStatus: Boolean = false,
    val dislikeCount: String? = null,
    val dislikeStatus: Boolean = false,
)
