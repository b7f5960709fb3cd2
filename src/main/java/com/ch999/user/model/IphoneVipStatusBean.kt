package com.ch999.user.model

/** Whether the member has bought the phone vip (iphoneVip/buyVipStatus/v2), and its page. */
class IphoneVipStatusBean {
    var buyStatus: Boolean = false
    var link: String? = null
}
