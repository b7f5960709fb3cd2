package com.ch999.lib.map.core.data

/**
 * How the user's position is shown: [type] 0 to follow it, 1 to show it only; colours of its
 * circle; [showMyLocation] false hides the mark; located again each [interval] ms.
 */
class MyLocationStyle {
    var type: Int = 1
    var showMyLocation: Boolean = true
    var interval: Long = 2000L
    var strokeColor: Int? = null
    var radiusFillColor: Int? = null
    var strokeWidth: Int? = null

    fun myLocationType(type: Int) = apply { this.type = type }

    fun showMyLocation(show: Boolean) = apply { showMyLocation = show }

    fun interval(interval: Long) = apply { this.interval = interval }
}
