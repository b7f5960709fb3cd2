package com.ch999.user.model

/**
 * One privilege of the member center: its name, icon and tag icon, the page it opens, and whether
 * it is still locked for the member (with the label that says what unlocks it).
 */
class PrivilegeItemBean {
    var name: String? = null
    var icon: String? = null
    var iconTag: String? = null
    var url: String? = null
    var lock: Boolean = false
    var lockText: String? = null
}
