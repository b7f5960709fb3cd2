package com.ch999.user.model

/** The top-up amounts of the phone recharge page. */
class RechargeListEntity {
    var rechargeList: MutableList<RechargeListBean>? = null

    /** One amount: its face value [label], what it sells for [value], and whether it is picked. */
    class RechargeListBean {
        var label: String? = null
        var value: String? = null
        var select: Boolean = false
    }
}
