package com.ch999.jiujibase.data

/**
 * A pop-up image campaign: the image shown, the image of its close button, and where a tap on the
 * image leads.
 */
data class ImagePopupInfoBean @JvmOverloads constructor(
    var popupImage: String? = null,
    var closeImage: String? = null,
    var link: String? = null
)
