package com.ch999.jiujibase.data

/**
 * The themes the user may pick (userTheme/list): the skins and the app icons, each with the one
 * in use marked selected.
 */
data class ThemeSettingBean(
    var skins: List<SkinBean>? = null,
    var icons: List<IconBean>? = null
) {
    data class SkinBean(
        var type: Int = 0,
        var title: String? = null,
        var icon: String? = null,
        var selectedImage: String? = null,
        var selectedColor: String? = null,
        var useStarColor: String? = null,
        var useEndColor: String? = null,
        var lock: Boolean = false,
        var lockText: String? = null,
        var selected: Boolean = false,
        var checked: Boolean = false
    )

    data class IconBean(
        var type: Int = 0,
        var title: String? = null,
        var iconResId: Int = 0,
        var checkedResId: Int = 0,
        var selectedColor: Int = 0,
        var useStarColor: Int = 0,
        var useEndColor: Int = 0,
        var selected: Boolean = false,
        var checked: Boolean = false
    )
}
