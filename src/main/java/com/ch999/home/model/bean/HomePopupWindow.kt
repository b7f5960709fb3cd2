package com.ch999.home.model.bean

/**
 * The home page's popups for this start (homepage/pop-up/windows): each by its type and data
 * (HomePopupWindowPool), in the order they are shown.
 */
class HomePopupWindow {
    var popUpWindows: List<HomePopupWindowPool>? = null
}
