package com.ch999.user.model

/**
 * A division (partition) of the members' products: its id and name, the page of its products
 * loaded last, and the page that its "more" button opens.
 */
class MembershipDivisionEntity {
    var id: Int = 0
    var name: String? = null
    var page: Int = 1
    var moreBtnUrl: String? = null
}
