package com.ch999.lib.map.core.data

/**
 * A circle of [radius] metres around [center].
 */
class CircleOptions {
    var center: LatLng? = null
    var radius: Double? = null
    var fillColor: Int? = null
    var strokeColor: Int? = null
    var strokeWidth: Float = 1f
    var clickable: Boolean = false
    var visible: Boolean = true
    var zIndex: Int = 0
}
