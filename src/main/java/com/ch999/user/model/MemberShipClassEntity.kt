package com.ch999.user.model

/** The divisions of the members' products (pointsMall/userWelfare/partition/v1) and their tags. */
class MemberShipClassEntity {
    var partition: List<MembershipDivisionEntity>? = null
    var tags: List<UserWelfareTagEntity>? = null
}
