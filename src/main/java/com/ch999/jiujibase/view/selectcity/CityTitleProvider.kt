package com.ch999.jiujibase.view.selectcity

import android.widget.TextView

/** Gives the city helper the title view in which it shows the chosen city. */
interface CityTitleProvider {
    fun getTitleView(): TextView?
}
