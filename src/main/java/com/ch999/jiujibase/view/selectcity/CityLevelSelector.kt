package com.ch999.jiujibase.view.selectcity

import android.view.View

/** How far down the city picker must go before a choice is taken. */
interface CityLevelSelector {
    /** Whether a province or city may be taken without going down to an area. */
    var isAnyLevelSelectable: Boolean

    fun initView(view: View)

    fun onLevelChanged(level: Int)
}
