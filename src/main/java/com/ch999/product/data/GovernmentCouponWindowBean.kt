package com.ch999.product.data

import com.ch999.jiujibase.model.DialogBean

/**
 * The government coupon window of a product detail: its title and the steps to take the coupon.
 */
data class GovernmentCouponWindowBean(
    var title: String? = null,
    var stepList: List<Step>? = null
) {
    /**
     * One step; type 1 is drawn in red. stepProduct is the product card of the step.
     */
    data class Step(
        var type: Int = 0,
        var title: String? = null,
        var topTip: String? = null,
        var bottomImg: String? = null,
        var stepProduct: StepProduct? = null
    )

    data class StepProduct(
        var productImg: String? = null,
        var category: String? = null,
        var desc: String? = null,
        var receiveLink: String? = null,
        var needShowDialog: Boolean = false,
        var dialogInfo: DialogBean? = null
    )
}
