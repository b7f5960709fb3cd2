package com.ch999.jiujibase.helper

import config.AppConfig

/**
 * The switch that hides the search list's extra floors (the second-discount strip and the
 * leaderboard); it is kept in the app's settings and off by default.
 */
object FeatureHelper {

    const val KEY_FEATURE_ENABLED = "FEATURE_ENABLED"

    @JvmStatic
    fun isEnabled(): Boolean = AppConfig.getBoolean(KEY_FEATURE_ENABLED, false)
}
