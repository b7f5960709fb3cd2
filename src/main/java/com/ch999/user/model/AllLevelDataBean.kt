/*
 * Holds one glory-system level. Raw colour strings sit in nullable vars, and each ColorInt getter
 * turns one into a colour int through the shared color helper, with a fallback. The nested
 * PrivilegeData, PointsData and PointsMallData classes group the settings of the privilege floor,
 * the points floor and the points mall. The getters parse on every read, so a changed string shows
 * up on the next access.
 */
package com.ch999.user.model

import android.graphics.Color
import com.ch999.jiujibase.util.PririlixCommonUtils

/**
 * A member level of the glory system: its name and growth value, its colours and pictures, its
 * privileges, and the colours of the points floor and of the points mall.
 */
class AllLevelDataBean {
    var levelName: String? = null
    var growthValue: Int = 0
    var backgroundColor: String? = null
    var primaryColor: String? = null
    var primaryTitleColor: String? = null
    var activityBgImage: String? = null
    var privilegeData: PrivilegeData? = null
    var pointsData: PointsData? = null
    var pointsMallData: PointsMallData? = null

    /**
     * The fallback here is #F7F8FA, the same one PointsMallData.backgroundColorInt uses.
     */
    val backgroundColorInt: Int
        get() = color(backgroundColor, Color.parseColor("#F7F8FA"))
    val primaryColorInt: Int
        get() = color(primaryColor, Color.BLACK)
    val primaryTitleColorInt: Int
        get() = color(primaryTitleColor, Color.BLACK)

    /** The level's privileges, as the privilege floor shows them. */
    class PrivilegeData {
        var title: String? = null
        var privileges: List<PrivilegeItemBean>? = null
    }

    class PointsData {
        var separateImage: String? = null
        var leftBackgroundImage: String? = null
        var rightBackgroundImage: String? = null
        var rightIcon: String? = null
        var buttonBgColor: String? = null
        var buttonTextColor: String? = null
        var tagStartColor: String? = null
        var tagEndColor: String? = null
        var tagTextColor: String? = null

        val buttonBgColorInt: Int
            get() = color(buttonBgColor, Color.WHITE)
        val buttonTextColorInt: Int
            get() = color(buttonTextColor, Color.BLACK)
        val tagStartColorInt: Int
            get() = color(tagStartColor, Color.RED)
        /**
         * The fallback passed is the resolved start colour, not a fixed colour, so the tag's end
         * colour defaults to whatever tagStartColorInt yields.
         */
        val tagEndColorInt: Int
            get() = color(tagEndColor, tagStartColorInt)
        val tagTextColorInt: Int
            get() = color(tagTextColor, Color.WHITE)
    }

    class PointsMallData {
        var backgroundImage: String? = null
        var backgroundColor: String? = null
        var normalTitleColor: String? = null
        var selectedTitleColor: String? = null
        var btnStartColor: String? = null
        var btnEndColor: String? = null

        val backgroundColorInt: Int
            get() = color(backgroundColor, Color.parseColor("#F7F8FA"))
        val normalTitleColorInt: Int
            get() = color(normalTitleColor, Color.DKGRAY)
        val selectedTitleColorInt: Int
            get() = color(selectedTitleColor, Color.RED)
        val btnStartColorInt: Int
            get() = color(btnStartColor, Color.RED)
        /**
         * As with tagEndColorInt, the button's end colour falls back to the resolved start colour.
         */
        val btnEndColorInt: Int
            get() = color(btnEndColor, btnStartColorInt)
    }

    /**
     * The nested classes can call color because Kotlin lets them use the outer class's companion
     * members. Parsing and fallback handling are delegated to
     * PririlixCommonUtils.parseColorOrDefault.
     */
    private companion object {
        fun color(value: String?, default: Int): Int = PririlixCommonUtils.parseColorOrDefault(value, default)
    }
}
