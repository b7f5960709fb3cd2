package com.ch999.lib.map.core.interfaces

import com.ch999.lib.map.core.data.LatLng

/**
 * Something shown at a point of the map.
 */
interface MapItem {
    val latLng: LatLng?
}
