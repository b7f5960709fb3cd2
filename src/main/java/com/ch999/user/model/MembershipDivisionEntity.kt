package com.ch999.user.model

/**
 * A division (partition) of the members' products: its id and name, its type tags, the page of its
 * products loaded last, and the "more" button's text and the page that it opens.
 */
class MembershipDivisionEntity {
    var id: Int = 0
    var name: String? = null
    var tags: List<UserWelfareTagEntity>? = null
    var page: Int = 1
    var moreBtn: String? = null
    var moreBtnUrl: String? = null
}
