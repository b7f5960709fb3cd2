package com.ch999.user.model

/**
 * The member's glory system (userUpgrade/getUserGlorySystem/v2): every level, the index of the
 * member's own, and the text that says when a delayed expiry ends.
 */
class UserGlorySystemBean {
    var allLevelData: List<AllLevelDataBean>? = null
    var validIndex: Int = 0
    var delayExpireText: String? = null
}
