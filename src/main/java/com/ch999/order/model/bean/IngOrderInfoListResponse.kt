package com.ch999.order.model.bean

/**
 * 进行中订单列表
 */
data class IngOrderInfoListResponse(
    val ingOrderInfoList: List<IngOrderInfoItem>? = null,
)
