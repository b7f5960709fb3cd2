package com.ch999.jiujibase.helper

import config.AppConfig

/**
 * The top background picture of a page, as the app's settings hold it under
 * "pageTopBackground_" and the page's name; a page without one shows its plain top.
 */
object PageBackgroundHelper {
    private const val KEY_PREFIX = "pageTopBackground_"

    @JvmStatic
    fun getTopBackgroundUrl(type: PageType): String =
        AppConfig.getString(KEY_PREFIX + type.name, "")

    @JvmStatic
    fun hasTopBackground(type: PageType): Boolean = getTopBackgroundUrl(type).isNotEmpty()
}
