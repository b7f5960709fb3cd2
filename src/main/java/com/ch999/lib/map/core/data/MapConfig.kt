package com.ch999.lib.map.core.data

/**
 * How the map is shown: whether it shows the user's position, and the logo's margins (left,
 * bottom in pixels).
 */
class MapConfig {
    var isMyLocationEnabled: Boolean = true
    var logoMargins: IntArray? = null
}
