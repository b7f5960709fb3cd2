package com.ch999.user.model

import com.ch999.jiujibase.data.ProductBestDiscountBean
import com.chad.library.adapter.base.entity.b_2

/**
 * One page of the member center's product waterfall (bottomTabUc/waterfall/v1).
 */
class MemberCenterProductBean {

    /** A product of the waterfall (view type 7); those that ask for it get their best discount. */
    class ItemBean : b_2 {
        var ppid: Int = 0
        var needBestDiscount: Boolean = false
        var productStatus: ProductBestDiscountBean? = null

        override val itemType: Int
            get() = 7
    }
}
