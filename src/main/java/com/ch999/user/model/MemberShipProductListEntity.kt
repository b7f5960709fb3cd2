package com.ch999.user.model

/** A page of a division's products (pointsMall/userWelfare/product/v1). */
class MemberShipProductListEntity {
    var records: List<MemberDiscountProductEntity>? = null
    var total: Int = 0
}
