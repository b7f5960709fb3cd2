package com.ch999.jiujibase.helper

/** The app's themes: whether the user may change the skin (the settings page's 主题换肤 entry). */
object ThemeHelper {
    @JvmStatic
    fun isThemeEnabled(): Boolean = true
}
