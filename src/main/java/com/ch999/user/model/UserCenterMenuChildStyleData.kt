package com.ch999.user.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A cell of the user center's account grid (AccountAdapter): itemType 0 a property
 * (NewUserCenterData.PropertyBean), 1 an order state (OrderMenuBean.ItemBean), 3 another menu
 * (OtherMenuBean.ItemsBean); bean holds that cell's data.
 */
class UserCenterMenuChildStyleData(override val itemType: Int = 0, var bean: Any? = null) : MultiItemEntity
