package com.ch999.lib.map.core.data

/**
 * The point of a named place: [code] 0 with [latLng], or the platform's error code.
 */
class GeocodeResult @JvmOverloads constructor(val code: Int, val latLng: LatLng? = null) {
    val isSuc: Boolean
        get() = code == 0
}
