package com.ch999.product.data

/**
 * A diamond member's free-delivery coupon, shown as the VIP free-express row at the top of the
 * detail's promotion dialog.
 */
class DiamondUserFreightBean {
    var title: String? = null
    var description: String? = null
    var link: String? = null

    val isDataNotEmpty: Boolean
        get() = !description.isNullOrEmpty()

    fun convert(): ProCityDetailEntity.PromotionsBean = ProCityDetailEntity.PromotionsBean().also {
        it.title = title
        it.description = description
        it.link = link
        it.promotionType = ProCityDetailEntity.PromotionsBean.TYPE_VIP_FREE_EXPRESS
    }
}
