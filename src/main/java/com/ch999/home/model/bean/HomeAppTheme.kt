package com.ch999.home.model.bean

import android.graphics.Color
import com.ch999.jiujibase.model.AppThemeBean

/**
 * The home header's look in its two states: over a banner picture (true) and on the plain
 * header (false): the tab words' colour, the search bar's border, the selected tab's mark and the
 * location icon (null: the layout's own).
 */
class HomeAppTheme {

    class ThemeValue<T>(var withBanner: T, var withoutBanner: T) {
        fun get(hasBanner: Boolean): T = if (hasBanner) withBanner else withoutBanner
    }

    val colorTab = ThemeValue(Color.WHITE, Color.parseColor("#333333"))
    val colorSearchBorder = ThemeValue(Color.WHITE, Color.parseColor("#F21C1C"))
    val icTabSelected = ThemeValue<String?>(null, null)
    val icLocation = ThemeValue<String?>(null, null)

    /**
     * Takes the app theme's home header: with a header picture the plain header is a picture too,
     * so its words and border turn white like over a banner. True when the look changed.
     */
    fun fillData(theme: AppThemeBean.ThemeBean?): Boolean {
        val head = theme?.image?.mHomeHead
        val hasPicture = !head?.up.isNullOrEmpty() || !head?.down.isNullOrEmpty()
        val tab = if (hasPicture) Color.WHITE else Color.parseColor("#333333")
        val border = if (hasPicture) Color.WHITE else Color.parseColor("#F21C1C")
        if (colorTab.withoutBanner == tab && colorSearchBorder.withoutBanner == border) return false
        colorTab.withoutBanner = tab
        colorSearchBorder.withoutBanner = border
        return true
    }
}
