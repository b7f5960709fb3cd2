package com.ch999.product.detail.staffmode.model.data

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A row of the staff-mode search list; isFirst and isLast round the ends of a group of rows and
 * link is opened when the row is clicked.
 */
abstract class HomeSearchItemData : MultiItemEntity {
    var isFirst: Boolean = false
    var isLast: Boolean = false
    open val link: String? = null
}
