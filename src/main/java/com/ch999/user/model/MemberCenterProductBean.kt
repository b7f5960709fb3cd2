package com.ch999.user.model

import com.ch999.jiujibase.data.ProductBestDiscountBean
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One page of the member center's product waterfall (bottomTabUc/waterfall/v1).
 */
class MemberCenterProductBean {
    var list: MutableList<ItemBean>? = null

    /**
     * A card of the waterfall (view type 7): a product (its prices, the second member price
     * vip2Price among them) or a points offer (its points and cash price); those that ask for it get
     * their best discount.
     */
    class ItemBean : MultiItemEntity {
        var id: String = ""
        var ppid: Int = 0
        var isProduct: Boolean = false
        var needBestDiscount: Boolean = false
        var productStatus: ProductBestDiscountBean? = null
        var productName: String? = null
        var productColor: String? = null
        var title: String? = null
        var tag: String? = null
        var imagePath: String? = null
        var basePic: String? = null
        var picBorderColor: String? = null
        var memberPrice: String? = null
        var vip2Price: String? = null
        var marketPrice: String? = null
        var point: Int = 0
        var price: String? = null
        var buttonText: String? = null
        var buttonStatus: Int = 0
        var link: String? = null

        override val itemType: Int
            get() = 7
    }
}
