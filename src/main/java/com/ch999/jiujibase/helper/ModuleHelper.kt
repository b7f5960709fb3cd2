package com.ch999.jiujibase.helper

import config.AppConfig

/**
 * The look that the app's settings give a page: its top picture, kept under "moduleTopImage_" and
 * the page's key. A page with its own top picture wears a custom skin.
 */
object ModuleHelper {
    private const val KEY_PREFIX = "moduleTopImage_"

    @JvmStatic
    fun getTopImage(key: ModuleKey): String? = AppConfig.getString(KEY_PREFIX + key.name, "")

    @JvmStatic
    fun isDiySkin(key: ModuleKey): Boolean = !getTopImage(key).isNullOrEmpty()
}
