package com.ch999.order.model.bean

import java.io.Serializable

/**
 * 员工主页的评价率卡片，背景为 [bgStartColor] 到 [bgEndColor] 的渐变
 */
data class StaffCommentRateBean(
    val bgStartColor: String? = null,
    val bgEndColor: String? = null,
    val title: String? = null,
    val content: String? = null,
    val tagImg: String? = null,
    val link: String? = null,
) : Serializable
