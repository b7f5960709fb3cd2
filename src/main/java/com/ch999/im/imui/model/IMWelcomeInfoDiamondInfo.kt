package com.ch999.im.imui.model

/**
 * The welcome info's block for a member of a high level: the customer's avatar, name, class
 * badge and stars, a tip, and two action buttons. level is the member level; the diamond level
 * gets its own look.
 */
data class IMWelcomeInfoDiamondInfo(
    var level: Int? = null,
    var headImage: String? = null,
    var userName: String? = null,
    var userClassImage: String? = null,
    var startCount: Int = 0,
    var userTips: String? = null,
    var closeTips: String? = null,
    var btn1Text: String? = null,
    var btn1Image: String? = null,
    var btn2Text: String? = null,
    var btn2Image: String? = null,
) {
    val isDiamondLevel: Boolean
        get() = isDiamondLevel(level)

    companion object {
        /** The highest member level. */
        const val DIAMOND_LEVEL = 6

        @JvmStatic
        fun isDiamondLevel(level: Int?): Boolean = level == DIAMOND_LEVEL
    }
}
