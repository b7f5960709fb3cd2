package com.ch999.lib.map.core.data

/**
 * A point on the map, in degrees.
 */
data class LatLng(var lat: Double, var lng: Double)
