package com.ch999.upgrade.entity

import androidx.annotation.DrawableRes

/**
 * How the upgrade page looks: style, logo, colours and corner radii (dp).
 */
class UpdateUiData {
    var updateStyle: Int = 1
    @DrawableRes
    var updateLogo: Int? = null
    var themeColor: String? = null
    var dialogRadius: Int = 0
    var btnConfirmRadius: Int = 0
    var btnConfirmLeftColor: String? = null
    var btnConfirmRightColor: String? = null
    var btnConfirmTextColor: String? = null
    var btnUpdateLaterTextColor: String? = null
}
