package com.ch999.jiujibase.data

/**
 * A pop-up image campaign: the image shown, and the image of its close button.
 */
data class ImagePopupInfoBean(
    var popupImage: String? = null,
    var closeImage: String? = null
)
