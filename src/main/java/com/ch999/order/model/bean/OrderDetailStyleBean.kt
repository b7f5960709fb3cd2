package com.ch999.order.model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 订单详情页的一行：[itemType] 0 为订单本身（[bean] 是 NewOrderData），1 为推荐标题（[bean] 是标题图），
 * 2 为推荐商品（[bean] 是 RecommendProductBean.ListBean）
 */
class OrderDetailStyleBean(override val itemType: Int, val bean: Any?) : MultiItemEntity
