package com.ch999.lib.map.core.data

import android.location.Location

/**
 * One located position: [errorCode] 0 when located, the point on the map ([latLng]) and as the
 * device gave it ([originalLatLng]), and the platform's location for the map's own layer.
 */
class LocationBean @JvmOverloads constructor(
    var errorCode: Int = 0,
    var errorMsg: String? = null,
    var latLng: LatLng? = null,
    var originalLatLng: LatLng? = null,
    var locationExtra: Location? = null,
)
