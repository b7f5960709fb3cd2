package com.ch999.lib.map.core.data

import com.ch999.lib.map.core.interfaces.OverlayProvider

/**
 * Where the camera looks: a centre with zoom, skew and rotation, or, when [boundLatLng] or
 * [boundOverlays] are set, the area that holds them inside the paddings.
 */
class CameraPosition @JvmOverloads constructor(
    var latLng: LatLng? = null,
    var zoomLevel: Float = 15f,
    var skew: Float = 0f,
    var rotate: Float = 0f,
) {
    var boundLatLng: List<LatLng>? = null
    var boundOverlays: List<OverlayProvider>? = null
    var padding: Int = 0
    var paddingLeft: Int = 0
    var paddingRight: Int = 0
    var paddingTop: Int = 0
    var paddingBottom: Int = 0
}
