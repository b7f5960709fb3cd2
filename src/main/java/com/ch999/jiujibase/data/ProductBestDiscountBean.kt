package com.ch999.jiujibase.data

/**
 * The best-discount status of a product (ppid): its text and the colour it is drawn in, either a
 * gradient from startColor to endColor or one colour with an alpha from 0 to 1; and the price after
 * coupons.
 */
open class ProductBestDiscountBean {
    var ppid: String? = null
    var text: String? = null
    var color: String = ""
    var alpha: Double = 1.0
    var startColor: String? = null
    var endColor: String? = null
    var postCouponPrice: String? = null
}
