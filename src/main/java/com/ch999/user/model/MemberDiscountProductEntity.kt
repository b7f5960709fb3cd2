package com.ch999.user.model

/** A product of a division: its name, picture, member price and link. */
class MemberDiscountProductEntity {
    var ppid: Int = 0
    var name: String? = null
    var image: String? = null
    var price: String? = null
    var buttonText: String? = null
    var link: String? = null
}
