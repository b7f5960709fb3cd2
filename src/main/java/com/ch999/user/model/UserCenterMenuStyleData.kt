/*
 * Wraps one user-center list row as a MultiItemEntity: itemType picks the layout, bean carries
 * untyped data.
 */
package com.ch999.user.model

import com.chad.library.adapter.base.entity.MultiItemEntity

class UserCenterMenuStyleData(override val itemType: Int = 0, var bean: Any? = null) : MultiItemEntity {

    companion object{
        const val TYPE_HEADER_USER_INFO = 0
        const val TYPE_ORDER_MENU = 1
        const val TYPE_OTHER_ORDER_MENU = 2
        /**
         * Valued 8, after the recommend types, not next to the older order menu.
         */
        const val TYPE_OTHER_ORDER_MENU_NEW = 8;//新版我的订单
        const val TYPE_STYLE_ADV_ONE = 3
        const val TYPE_STYLE_ADV_TWO = 4
        const val TYPE_STYLE_ADV_THREE = 5
        const val TYPE_RECOMMEND_TITLE = 6
        const val TYPE_RECOMMEND_PRODUCT = 7
    }
}
