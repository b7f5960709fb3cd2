package com.ch999.order.model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 订单动态页的一行：[itemType] 0 为订单动态（[bean] 是 OrderDynamicsEntity），1 为推荐标题，2 为推荐商品
 * （[bean] 是 RecommendProductBean.ListBean）
 */
class OrderStateStyleBean(override val itemType: Int, val bean: Any?) : MultiItemEntity
