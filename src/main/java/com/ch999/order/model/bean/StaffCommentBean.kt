package com.ch999.order.model.bean

import java.io.Serializable

/**
 * 员工主页的一条评价
 */
data class StaffCommentBean(
    val userName: String? = null,
    val userAvatar: String? = null,
    val createTime: String? = null,
    val content: String? = null,
) : Serializable
