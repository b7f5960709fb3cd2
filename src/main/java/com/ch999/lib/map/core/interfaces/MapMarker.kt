package com.ch999.lib.map.core.interfaces

import com.ch999.lib.map.core.data.LatLng

/**
 * A mark on the map, carrying the caller's [tag].
 */
interface MapMarker : MapOverlay {
    var tag: Any?

    fun setPosition(latLng: LatLng?)

    fun showInfoWindow()
}
