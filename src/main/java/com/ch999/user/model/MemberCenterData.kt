package com.ch999.user.model

import android.graphics.Color
import com.chad.library.adapter.base.entity.b_2

/**
 * The member center's page (bottomTabUc/v2): its colours and floors, and the banner images that
 * the page config adds.
 */
class MemberCenterData {
    /** The page's main colour, as "#RRGGBB". */
    var primaryColor: String? = null
    var cardBgColor: String? = null
    var cardStokeColor: String? = null

    /** The privileges floor (view type 1). */
    var privilegeData: PrivilegeDataBean? = null

    val primaryColorInt: Int
        get() = parseColor(primaryColor, Color.BLACK)

    val cardBgColorInt: Int
        get() = parseColor(cardBgColor, Color.WHITE)

    val cardStokeColorInt: Int
        get() = parseColor(cardStokeColor, Color.TRANSPARENT)

    /** The floors in page order, each shown by the provider of its item type. */
    fun floors(): MutableList<b_2> = listOfNotNull<b_2>(privilegeData).toMutableList()

    /** The member's privileges, with the colour behind the lock label of those not reached yet. */
    class PrivilegeDataBean : b_2 {
        var lockColor: String? = null
        var privileges: MutableList<PrivilegeItemBean>? = null

        val lockBgColor: Int
            get() = parseColor(lockColor, Color.WHITE)

        override val itemType: Int
            get() = 1
    }

    /** A banner image of the page config: the picture and where a tap leads. */
    class AdvImageBean(val image: String?, val link: String?)

    private companion object {
        fun parseColor(color: String?, default: Int): Int =
            try {
                if (color.isNullOrEmpty()) default else Color.parseColor(color)
            } catch (e: IllegalArgumentException) {
                default
            }
    }
}
