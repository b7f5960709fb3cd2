package com.ch999.product.data

/**
 * The coupon banner under the main image: its background, label, description and button; a tap
 * receives the coupon in place (type 1) or opens the link.
 */
class ProDetailCouponAdBean {
    var type: Int = 0
    var link: String? = null
    var background: String? = null
    var iconText: String? = null
    var iconBgColor: String? = null
    var desc: String? = null
    var buttonText: String? = null
    var buttonBgColor: String? = null

    /** Nothing to show: no background picture and no description. */
    val isDataEmpty: Boolean
        get() = background.isNullOrEmpty() && desc.isNullOrEmpty()
}
