package com.ch999.topic.model

import com.ch999.jiujibase.data.CustomerServiceBean
import com.chad.library.adapter.base.entity.MultiItemEntity

/** Shop detail section: the shop's customer-service staff. */
class CustomServiceData(val data: List<CustomerServiceBean>) : MultiItemEntity {
    override val itemType: Int get() = ShopDetailsEntity.CUSTOMER_SERVICE
}
