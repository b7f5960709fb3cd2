package com.ch999.lib.map.core.data

/**
 * A search around [center] within [radius] metres, nearest first when [isDistanceSort].
 */
class PoiSearchBound @JvmOverloads constructor(
    var center: LatLng?,
    var radius: Int,
    var isDistanceSort: Boolean = true,
)
